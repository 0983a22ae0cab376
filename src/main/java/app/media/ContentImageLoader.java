/*
 * Groups the objects an image load uses: the header parsers, registry, resolver and pool argument
 * passed in are kept as they are in final public fields.
 */
package app.media;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public class ContentImageLoader {
    public static final z7.a_2 DEFAULT_POOL = new z7.a_2(1);
    public final z7.a_2 arrayPool;
    public final ImageRegistry registry;
    public final z1.b_2 bitmapPool;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> headerParsers;

    public ContentImageLoader(List<ImageHeaderParser> headerParsers, ImageRegistry registry, z1.b_2 bitmapPool, ContentResolver resolver) {
        // arrayPool is not a constructor argument: every instance shares the single DEFAULT_POOL
        // created when the class loads.
        this.arrayPool = DEFAULT_POOL;
        this.registry = registry;
        this.bitmapPool = bitmapPool;
        this.resolver = resolver;
        this.headerParsers = headerParsers;
    }
}
