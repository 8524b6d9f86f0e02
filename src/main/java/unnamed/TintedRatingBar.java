/*
 * Rating bar styled from ratingBarStyle whose drawables are loaded through a SeekBarDrawableHelper
 * after an app theme check, and whose measured width grows to fit one sample tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.zenbetor.vicare.R;

public final class TintedRatingBar extends RatingBar {
    public final SeekBarDrawableHelper tintHelper;

    public TintedRatingBar(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);

        ThemeChecker.checkAppCompatTheme(this, getContext());
        tintHelper = new SeekBarDrawableHelper(this);
        tintHelper.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final Bitmap sampleBitmap = tintHelper.sampleTile;
        if (sampleBitmap != null) {
            // one tile width per star
            final int minimumWidth = sampleBitmap.getWidth() * getNumStars();
            // Width is resolved against the parent spec while the height from super is kept; e.g.
            // a 20 pixel tile and 5 stars ask for 100.
            setMeasuredDimension(View.resolveSizeAndState(minimumWidth, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
