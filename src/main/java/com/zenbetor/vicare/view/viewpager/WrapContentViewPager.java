/*
 * Sizes a ViewPager to the height of its content when the parent leaves the height open. Otherwise
 * it measures the pager as the stock ViewPager does. The height comes from the adapter's own view
 * if the adapter implements ViewProvider, and from the tallest child if not. That height is then
 * fixed with an EXACTLY spec for the final measure pass.
 */
package com.zenbetor.vicare.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

/**
 * Overwrite ViewPager that wraps its content.
 */
public class WrapContentViewPager extends ViewPager
{
    /**
     * Adapters may implement this to name the one view whose height sets the pager's height.
     */
    public interface ViewProvider
    {
        @Nullable
        View getView();
    }

    public WrapContentViewPager(Context context,
                                AttributeSet attrs)
    {
        super(context,
              attrs);
    }


    @Nullable
    protected static View getAdapterView(@Nullable PagerAdapter adapter)
    {
        // An adapter that doesn't implement ViewProvider, or a null adapter, yields null, which
        // sends onMeasure to the tallest-child search.
        return (adapter instanceof ViewProvider)
               ? ((ViewProvider) adapter).getView()
               : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec)
    {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Only wrap the content when the height is not fixed.
        if (mode == MeasureSpec.UNSPECIFIED ||
            mode == MeasureSpec.AT_MOST)
        {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec,
                            heightMeasureSpec);

            View view = getAdapterView(getAdapter());

            int height;
            if (view != null)
            {
                // The height spec is UNSPECIFIED with size 0, so the view reports its natural
                // height rather than a height limited by the parent.
                view.measure(widthMeasureSpec,
                             MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = view.getMeasuredHeight();
            }
            else
            {
                // find the tallest child view
                height = 0;
                // For child heights 120, 300 and 80 the loop leaves height at 300; with no
                // children it stays 0.
                for (int i = 0; i < getChildCount(); i++)
                {
                    View innerView = getChildAt(i);
                    innerView.measure(widthMeasureSpec,
                                      MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = innerView.getMeasuredHeight();
                    if (h > height)
                    {
                        height = h;
                    }
                }
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                                                            MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec,
                        heightMeasureSpec);
    }
}
