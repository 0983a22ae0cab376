/*
 * Packs several unrelated two-field roles into one class: the constructor that ran decides what
 * primary and secondary hold, and so which methods can work. Built from a Context, it mirrors the
 * card recognizer model asset tree into the cache directory. Built from a Gson and a TypeAdapter,
 * it parses a response body. Built from a pool and an encoder, it encodes a BitmapDrawable's
 * bitmap. Other constructors back a supplier, a completion listener that removes a map entry, a
 * map pair and a Java class resolver. Each method casts the two fields to the types its own role
 * stores.
 */
package app.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import g9.p_2;

import h4.m_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import e5.Intrinsics;

import j8.Cache;

import n3.y_2;

import nb.l_2;

import outline.StringBuilders;
import outline.StringConcats;

import ra.v_2;
import ra.w_2;

import rc.i0_2;
import rc.z_2;

import ua.b0_2;

import y1.u_2;

public class ModelAssetCopier<T> implements w1.h_2, d9.a_2, f3.b_2.a_2, h4.f_2, ae.f_2 {

   /**
    * First of two slots whose type is set by the constructor and assumed by the casts in each
    * method.
    */
   public Object primary;
   public Object secondary;

   // kind 1: two hash maps, kind 3: reference and map, otherwise: list and lock object
   public ModelAssetCopier(int kind) {
      // Kind 1 produces the two distinct HashMaps that selectMap chooses between. Any kind other
      // than 1 and 3, including 0 and negative values, takes the list branch.
      if(kind != 1) {
         if(kind != 3) {
            this.primary = new ArrayList<>();
            this.secondary = new Object();
            return;
         }
         this.primary = new AtomicReference<>();
         this.secondary = new w.a_2<>();
         return;
      }
      this.primary = new HashMap<>();
      this.secondary = new HashMap<>();
   }

   @Override
   public Object a(Object value) throws IOException {
      i0_2 body = (i0_2)value;
      Gson gson = (Gson)this.primary;
      Reader reader = body.a;
      // The reader is created once and cached in body.a, so a repeated call reuses it rather than
      // wrapping the source again.
      if(reader == null) {
         ed.h_2 source = body.f();
         z_2 contentType = body.d();
         Charset charset;
         // Falls back to the default charset when there is no content type or its lookup returns
         // null.
         if(contentType == null || (charset = contentType.a(ec.a_2.a)) == null) {
            charset = ec.a_2.a;
         }
         reader = new i0_2.a_2(source, charset);
         body.a = reader;
      }

      Objects.requireNonNull(gson);
      r5.a_2 jsonReader = new r5.a_2(reader);
      jsonReader.b = gson.k;

      Object result;
      try {
         result = ((TypeAdapter)this.secondary).b(jsonReader);
         // After the adapter reads one value, anything other than end of document left in the
         // input raises JsonIOException, so trailing content is rejected.
         if(jsonReader.j0() != r5.b_2.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
         }
      } finally {
         // The body is closed whether parsing succeeds or throws, so the caller need not close it.
         body.close();
      }

      return result;
   }

   @Override
   public boolean e(Object data, File file, w1.f_2 options) {
      u_2 resource = (u_2)data;
      // Unwraps the drawable's bitmap, pairs it with the pool held in primary, and lets the
      // encoder in secondary write it. This works only when the resource's get() returns a
      // BitmapDrawable.
      return ((w1.h_2)this.secondary).e(new f2.d_2(((BitmapDrawable)resource.get()).getBitmap(), (z1.d_2)this.primary), file, options);
   }

   @Override
   public com.bumptech.glide.load.EncodeStrategy b(w1.f_2 options) {
      return ((w1.h_2)this.secondary).b(options);
   }

   public ModelAssetCopier(Paint paint, Cache cache) {
      this.primary = paint;
      this.secondary = cache;
   }

   public ModelAssetCopier(Context context) {
      this.secondary = context.getApplicationContext().getAssets();
      // The cache root is cardrecognizer/model/ followed by 9, under the app cache directory;
      // getCacheFile resolves every copied name against it.
      this.primary = new File(context.getCacheDir(), StringBuilders.of("cardrecognizer/model/").append(String.valueOf(9)).toString());
   }

   public ModelAssetCopier(Gson gson, TypeAdapter adapter) {
      this.primary = gson;
      this.secondary = adapter;
   }

   public ModelAssetCopier(Object value) {
      this.secondary = value;
      // The thread that runs the constructor is recorded next to the value.
      this.primary = Thread.currentThread();
   }

   public ModelAssetCopier(y_2 owner, m_2 entry) {
      this.secondary = owner;
      this.primary = entry;
   }

   public ModelAssetCopier(z1.d_2 pool, w1.h_2 encoder) {
      this.primary = pool;
      this.secondary = encoder;
   }

   public String copyAsset(String name) throws IOException {
      File target = this.getCacheFile(name);
      FileOutputStream output = null;
      InputStream input = null;
      try {
         // The name is appended to the asset prefix without a separator, so it must begin with a
         // slash. For example, name "/x" opens cardrecognizer/model/x; the recursive paths from
         // copyAssetDirectory start that way when it is first called with an empty path.
         input = ((AssetManager)this.secondary).open("cardrecognizer/model" + name);
         // available() is taken as the asset's size, so a cached file of the same length is reused
         // without being rewritten.
         int available = input.available();
         // copy only when the cached file size differs from the asset
         if(target.length() != available) {
            // Passing false truncates any earlier copy instead of appending to it.
            output = new FileOutputStream(target, false);
            byte[] buffer = new byte[1024];
            while(true) {
               int read = input.read(buffer);
               // A read returning 0 or -1 ends the copy loop.
               if(read <= 0) {
                  break;
               }
               output.write(buffer, 0, read);
            }
         }
      } finally {
         // failures while closing are ignored
         if(input != null) {
            try {
               input.close();
            } catch (IOException ignored) {
            }
         }
         if(output != null) {
            try {
               output.flush();
               output.close();
            } catch (IOException ignored) {
            }
         }
      }

      // The cache path is returned even when the sizes matched and nothing was copied.
      return target.getPath();
   }

   public void copyAssetDirectory(String path) throws IOException {
      String[] children = ((AssetManager)this.secondary).list("cardrecognizer/model" + path);
      // An asset path with no children is copied as a file. A directory gets its cache folder
      // created, and each child is processed recursively as path + "/" + child, so the whole tree
      // is mirrored.
      if(children.length == 0) {
         this.copyAsset(path);
      } else {
         File directory = this.getCacheFile(path);
         if(!directory.exists()) {
            directory.mkdirs();
         }
         for(int i = 0; i < children.length; i++) {
            this.copyAssetDirectory(StringConcats.of(path, "/").append(children[i]).toString());
         }
      }
   }

   @Override
   public Object execute() {
      d3.g_2 target = (d3.g_2)this.primary;
      a3.h_2 argument = (a3.h_2)this.secondary;
      return target.c.n(argument);
   }

   public ModelAssetCopier(d3.g_2 target, a3.h_2 argument) {
      this.primary = target;
      this.secondary = argument;
   }

   /**
    * Meaningful only for the Context constructor, where primary is the model cache directory.
    */
   public File getCacheFile(String name) {
      return new File((File)this.primary, name);
   }

   @Override
   public Object get() {
      // A new b3.i_2 is built on every call from the current values of both suppliers; the first
      // must supply a Context.
      return new b3.i_2((Context)((d9.a_2)this.primary).get(), (b3.g_2)((d9.a_2)this.secondary).get());
   }

   public ModelAssetCopier(d9.a_2 first, d9.a_2 second) {
      this.primary = first;
      this.secondary = second;
   }

   /**
    * When the task completes, the entry given at construction is removed from the owner's b
    * collection.
    */
   @Override
   public void onComplete(h4.l_2 task) {
      ((y_2)this.secondary).b.remove((m_2)this.primary);
   }

   public Map<w1.c_2, y1.m_2<?>> selectMap(boolean fromCache) {
      // true picks secondary and false picks primary; with the kind-1 constructor these are two
      // separate HashMaps.
      return (Map)(fromCache ? this.secondary : this.primary);
   }

   public ModelAssetCopier(qa.h_2 provider, oa.i_2 cache) {
      this.primary = provider;
      this.secondary = cache;
   }

   public fa.e_2 resolveClass(ua.g_2 javaClass) {
      db.b_2 fqName = javaClass.d();
      fa.e_2 result = null;
      // A named class whose origin is SOURCE yields null right after the cache null check.
      if(fqName != null && javaClass.G() == b0_2.SOURCE) {
         Objects.requireNonNull((oa.i_2.a)(oa.i_2)this.secondary);
         return null;
      }
      ua.g_2 outerClass = javaClass.p();
      // A top-level class is looked up by name in the scope of a package fragment obtained from
      // the provider for its parent name. When no fragment comes back, the result stays null.
      if(outerClass == null) {
         if(fqName == null) {
            return null;
         }
         qa.h_2 provider = (qa.h_2)this.primary;
         db.b_2 parentFqName = fqName.e();
         Intrinsics.j(parentFqName, "fqName.parent()");
         Objects.requireNonNull(provider);
         v_2 fragment = p_2.r0(f9.i_2.F(provider.c(parentFqName)));
         if(fragment != null) {
            w_2 scope = fragment.i.d;
            Objects.requireNonNull(scope);
            result = scope.v(javaClass.getName(), javaClass);
         }
         return result;
      }
      // A nested class first resolves its outer class recursively, one level per nesting depth. It
      // then looks its own name up in the outer class's x0() scope using the FROM_JAVA_LOADER
      // location.
      fa.e_2 outer = resolveClass(outerClass);
      l_2 innerScope;
      if(outer == null) {
         innerScope = null;
      } else {
         innerScope = outer.x0();
      }
      fa.h_2 classifier;
      if(innerScope == null) {
         classifier = null;
      } else {
         classifier = innerScope.e(javaClass.getName(), ma.d_2.FROM_JAVA_LOADER);
      }
      // A missing outer class, a missing scope or a non-class result leaves result null here.
      return classifier instanceof fa.e_2 ? (fa.e_2)classifier : result;
   }
}
