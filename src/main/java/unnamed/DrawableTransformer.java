/*
 * Converts a drawable resource according to its runtime type: bitmap drawables go through the
 * bitmap transcoder, AnimatedDrawable goes through the fallback, and any other drawable yields
 * null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTransformer implements ResultTransformer {
    /**
     * All three fields are typed Object and cast only inside transform, so a wrong type surfaces
     * as ClassCastException there, not at construction.
     */
    public final Object options;
    public final Object bitmapTransformer;
    public final Object fallback;

    public DrawableTransformer(Object options, Object bitmapTransformer, Object fallback) {
        this.options = options;
        this.bitmapTransformer = bitmapTransformer;
        this.fallback = fallback;
    }

    @Override
    public TypedHolder transform(TypedHolder resource, LoadOptions loadOptions) {
        Drawable drawable = (Drawable)resource.get();
        if(drawable instanceof BitmapDrawable) {
            BitmapToJpegTranscoder transcoder = (BitmapToJpegTranscoder)this.bitmapTransformer;
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            // The bitmap is wrapped with options as its pool before transcoding.
            return transcoder.transcode(BitmapResource.nullableOf((BitmapPool)this.options, bitmap), loadOptions);
        }

        if(drawable instanceof AnimatedDrawable) {
            return ((AppUtils3)this.fallback).transform(resource, loadOptions);
        }

        return null;
    }
}
