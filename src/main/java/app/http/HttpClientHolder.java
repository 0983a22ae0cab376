/*
 * Keeps one process-wide Moshi instance, built once in the static initializer with a
 * KotlinJsonAdapterFactory so that Kotlin classes are handled through reflection.
 */
package app.http;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class HttpClientHolder {

   public static final HttpClientHolder instance = new HttpClientHolder();
   public static Moshi client;

   static {
      Moshi.Builder builder = new Moshi.Builder();
      KotlinJsonAdapterFactory item = new KotlinJsonAdapterFactory();
      builder.add(item);
      client = builder.build();
   }
}
