/*
 * Gives a view group RecyclerView layout params that fill the parent's width and wrap its height,
 * with start, end and top margins and an optional bottom margin.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutMarginUtils {
    public static final void applyMargins(ViewGroup useHeaderMargin, int margin, int topBottomMargin, boolean applySectionHeaderMargin){
        useHeaderMargin.getClass();
        final ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(-1, -2);
        int n;
        // The bottom margin equals the top margin only when the flag is set. Example: margin 16,
        // top 8, flag false gives start and end 16, top 8, bottom 0.
        if (applySectionHeaderMargin)
            n = topBottomMargin;
        else
            n = 0;
        marginLayoutParams.setMarginStart(margin);
        marginLayoutParams.topMargin = topBottomMargin;
        marginLayoutParams.setMarginEnd(margin);
        marginLayoutParams.bottomMargin = n;
        useHeaderMargin.setLayoutParams((ViewGroup.LayoutParams)marginLayoutParams);
    }

}
