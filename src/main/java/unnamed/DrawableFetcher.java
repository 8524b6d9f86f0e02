/*
 * Turns an in-memory Drawable into a coil3 fetch result. VectorDrawable and AnimatedDrawable
 * inputs are rasterized into a BitmapDrawable sized by the request; any other drawable is passed
 * through as is. The result is always marked DataSource.MEMORY, with a flag that says whether
 * rasterization happened. DrawableFetcherFactory builds one fetcher per request from the raw data.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil3.RealImageLoader;
import coil3.decode.DataSource;
import coil3.size.Precision;

import kotlin.coroutines.Continuation;

public final class DrawableFetcher implements ImageFetcher {
    public final Drawable drawable;
    public final ImageRequestOptions request;

    public DrawableFetcher(Drawable drawable, ImageRequestOptions imageRequestOptions) {
        this.drawable = drawable;
        this.request = imageRequestOptions;
    }

    @Override
    public final Object load(Continuation<? super FetchResult> continuation) {
        Drawable bitmapDrawable;
        Bitmap.Config[] configs = coil3.util.d.a;
        Drawable drawable = this.drawable;
        boolean isVector = false;
        if ((drawable instanceof VectorDrawable) || (drawable instanceof AnimatedDrawable)) {
            isVector = true;
        }
        // Vector drawables are rasterized into a bitmap before being returned
        if (isVector) {
            ImageRequestOptions imageRequestOptions = this.request;
            // Rasterization passes the resolved bitmap config, the request's size and scale, and
            // whether precision is INEXACT as the final flag. The bitmap is wrapped using the
            // request context's Resources.
            bitmapDrawable = new BitmapDrawable(imageRequestOptions.context.getResources(), DrawableConverter.toBitmap(drawable, BitmapConfigResolver.resolve(imageRequestOptions), imageRequestOptions.size, imageRequestOptions.scale, coil3.d.b(imageRequestOptions, ImageLoaderDefaults.defaultCaches), imageRequestOptions.precision == Precision.INEXACT));
        } else {
            bitmapDrawable = drawable;
        }
        // The second argument is true exactly when a new bitmap was produced above.
        return new DrawableResult(ImageDrawables.toImage(bitmapDrawable), isVector, DataSource.MEMORY);
    }

    public static final class DrawableFetcherFactory implements ImageFetcher.ImageFetcherFactory<Drawable> {
        @Override
        public final ImageFetcher create(Object data, ImageRequestOptions imageRequestOptions, RealImageLoader realImageLoader) {
            // Casts the raw data to Drawable, so this factory works only where its data is a
            // Drawable; anything else throws ClassCastException.
            Drawable drawable = (Drawable) data;
            return new DrawableFetcher(drawable, imageRequestOptions);
        }
    }
}
