/*
 * Backs a ViewPager2 with two pages for one device error. Position 0 gets a DeviceErrorFragment
 * and any other position a DeviceErrorFragment2. Both pages receive the same DeviceError under
 * "argDeviceError" and their page index under "ROOT_VIEW_TAG_ARG".
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;

public final class DeviceErrorPagerAdapter extends FragmentStateAdapter {
    public final DeviceError deviceError;

    public DeviceErrorPagerAdapter(BoilerErrorFragment boilerErrorFragment, DeviceError deviceError) {
        super(boilerErrorFragment);
        this.deviceError = deviceError;
    }

    @Override
    public final Fragment createFragment(int i) {
        DeviceError deviceError = this.deviceError;
        // Only position 0 gets the first fragment type; getItemCount limits positions to 0 and 1.
        if (i == 0) {
            int firstCode = DeviceErrorFragment.firstCode;
            AppFragment appFragment = new DeviceErrorFragment();
            Bundle arguments = appFragment.getOrCreateArguments();
            arguments.putParcelable("argDeviceError", deviceError);
            // The tag value tells the fragment which page it sits on: 0 here, 1 for the other
            // page.
            arguments.putInt("ROOT_VIEW_TAG_ARG", 0);
            return appFragment;
        }
        int zeroCode = DeviceErrorFragment2.zeroCode;
        AppFragment detailFragment = new DeviceErrorFragment2();
        Bundle detailArguments = detailFragment.getOrCreateArguments();
        detailArguments.putParcelable("argDeviceError", deviceError);
        detailArguments.putInt("ROOT_VIEW_TAG_ARG", 1);
        return detailFragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed at two, matching the two fragment branches in createFragment.
        return 2;
    }
}
