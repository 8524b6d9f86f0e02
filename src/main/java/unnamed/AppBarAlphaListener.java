/*
 * Fades the bound page's header view as the app bar scrolls, so the header's alpha follows how far
 * the bar has collapsed.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarAlphaListener implements AppBarLayout.h {

    public final HeatingCurveDiyBasePageBinding binding;

    public AppBarAlphaListener(HeatingCurveDiyBasePageBinding heatingCurveDiyBasePageBinding) {
        this.binding = heatingCurveDiyBasePageBinding;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int i) {
        int maxOffset = AppBarConstants.MAX_OFFSET;
        // The offset is taken as an absolute value, so its sign does not matter. For example, a
        // scroll range of 200 and an offset of -50 give an alpha of 1 - 50/200 = 0.75.
        this.binding.headerView.setAlpha(1.0f - ((float) Math.abs(i) / appBarLayout.getTotalScrollRange()));
    }
}
