/*
 * Replaces a seek bar's indeterminate and progress drawables with copies whose bitmaps are drawn
 * as horizontally repeating rounded shapes. loadFromAttributes reads both drawables, converts
 * animation frames one by one and hands each result to the seek bar. tileDrawable walks layer
 * lists recursively and wraps progress layers in a ClipDrawable so the level reveals them from the
 * left.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsSeekBar;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Tiles bitmap drawables used as a seek bar's indeterminate and progress drawables.
 *
 */
public class SeekBarDrawableHelper {
    /**
     * Order matters: getDrawableIfKnown(0) reads the indeterminate drawable and index 1 reads the
     * progress drawable.
     */
    public static final int[] drawableAttrs = new int[]{
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    /**
     * Set only once, by the first BitmapDrawable tiled; later bitmaps leave it unchanged.
     */
    public Bitmap tileBitmap;

    public final AbsSeekBar seekBar;

    public SeekBarDrawableHelper(AbsSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TintTypedArray tintTypedArray = TintTypedArray.obtainStyledAttributes(
                seekBar.getContext(), attrs, drawableAttrs, defStyleAttr, 0
        );

        Drawable drawable = tintTypedArray.getDrawableIfKnown(0);
        if (drawable != null) {
            // Each animation frame is tiled with clipping on and set to level 10000, the maximum
            // drawable level, so a clipped frame shows in full; the new animation keeps the
            // original one-shot flag and frame durations.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable background = (AnimationDrawable) drawable;
                int N = background.getNumberOfFrames();
                AnimationDrawable newBg = new AnimationDrawable();
                newBg.setOneShot(background.isOneShot());

                for (int i = 0; i < N; i++) {
                    Drawable frame = tileDrawable(background.getFrame(i), true);
                    frame.setLevel(10000);
                    newBg.addFrame(frame, background.getDuration(i));
                }
                newBg.setLevel(10000);
                drawable = newBg;
            }
            seekBar.setIndeterminateDrawable(drawable);
        }

        drawable = tintTypedArray.getDrawableIfKnown(1);
        if (drawable != null) {
            final Drawable tileDrawable = tileDrawable(drawable, false);
            seekBar.setProgressDrawable(tileDrawable);
        }

        // The typed array must be recycled after its last read; both reads happen above.
        tintTypedArray.recycle();
    }

    public final Drawable tileDrawable(Drawable drawable, boolean clip) {
        // For an IconProvider with a non-null inner drawable, the method recurses into the inner
        // drawable, calls reset and returns the original wrapper; a null inner drawable falls
        // through to the final return unchanged.
        if (drawable instanceof IconProvider) {
            IconProvider provider = (IconProvider) drawable;
            Drawable inner = provider.getIcon();
            if (inner != null) {
                tileDrawable(inner, clip);
                provider.reset();
                return drawable;
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int N = layers.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                int id = layers.getId(i);
                // Only layers with the progress or secondary progress id are clipped, so other
                // layers such as a background stay fully drawn while progress layers follow the
                // level.
                outDrawables[i] = tileDrawable(layers.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            // A LayerDrawable built from an array starts with default ids, gravity, sizes and
            // insets, so each is copied by index from the source.
            LayerDrawable newBg = new LayerDrawable(outDrawables);
            for (int i = 0; i < N; i++) {
                newBg.setId(i, layers.getId(i));
                newBg.setLayerGravity(i, layers.getLayerGravity(i));
                newBg.setLayerWidth(i, layers.getLayerWidth(i));
                newBg.setLayerHeight(i, layers.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, layers.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, layers.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, layers.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, layers.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, layers.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, layers.getLayerInsetEnd(i));
            }
            return newBg;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmap = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmap.getBitmap();
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }

            final float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
            RoundRectShape r = new RoundRectShape(roundedCorners, null, null);

            final ShapeDrawable shapeDrawable = new ShapeDrawable(r);
            // Repeats the bitmap along x and extends its edge pixels along y.
            final BitmapShader bitmapShader = new BitmapShader(
                    tileBitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP
            );

            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(bitmap.getPaint().getColorFilter());
            // With clip true, a ClipDrawable anchored left reveals a width proportional to the
            // level out of 10000; for example, level 5000 shows the left half.
            return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        return drawable;
    }
}
