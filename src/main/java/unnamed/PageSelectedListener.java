/*
 * ViewPager2 page-change callback. On each page selection it finds the RecyclerView the pager
 * holds as its first child and posts a ViewPagerHeightAdjuster for the new position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PageSelectedListener extends ViewPager2.g {

    public final HeatingDeviceSettingsBinding binding;

    public PageSelectedListener(HeatingDeviceSettingsFragment heatingDeviceSettingsFragment, HeatingDeviceSettingsBinding heatingDeviceSettingsBinding) {
        super();
        binding = heatingDeviceSettingsBinding;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        ViewPager2 viewPager2 = binding.viewPager;
        int i = HeatingDeviceSettingsFragment.zeroValue;
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. The instanceof check
        // skips the work if that child is anything else or missing.
        View child = viewPager2.getChildAt(0);
        RecyclerView recyclerView = null;
        if (child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
        }
        if (recyclerView != null) {
            // post runs the adjuster later on the UI thread rather than inside the selection
            // callback.
            recyclerView.post(new ViewPagerHeightAdjuster(recyclerView, position, viewPager2));
        }
    }
}
