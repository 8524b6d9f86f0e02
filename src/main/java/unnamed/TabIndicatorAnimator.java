/*
 * Moves the tab indicator by switching between tabs rather than sliding. It takes the bounds of
 * the start tab below offset 0.5 and of the end tab from there on, with alpha from
 * AnimationHelpers.mapClamped over the half that the offset falls in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends com.google.android.material.tabs.a {
    @Override
    public final void b(TabLayout tabLayout, View startView, View endView, float offset, Drawable indicator) {
        float alpha;
        // Offset 0.5 itself already uses the end tab's rect.
        RectF rectF = com.google.android.material.tabs.a.a(tabLayout, (offset < 0.5F) ? startView : endView);
        if (offset < 0.5F) {
            alpha = AnimationHelpers.mapClamped(1.0F, 0.0F, 0.0F, 0.5F, offset);
        } else {
            alpha = AnimationHelpers.mapClamped(0.0F, 1.0F, 0.5F, 1.0F, offset);
        }
        int left = (int) rectF.left;
        // Only left and right change; top and bottom keep the indicator's current values.
        indicator.setBounds(left, indicator.getBounds().top, (int) rectF.right, indicator.getBounds().bottom);
        // Alpha from 0 to 1 is scaled to the Drawable range 0 to 255, so 0.5 becomes 127 after
        // truncation.
        indicator.setAlpha((int) (alpha * 255.0F));
    }
}
