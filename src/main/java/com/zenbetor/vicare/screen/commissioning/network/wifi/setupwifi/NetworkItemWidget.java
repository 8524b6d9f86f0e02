package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

/**
 * One row of the Wi-Fi network list: the row's view and the item it shows.
 */
public interface NetworkItemWidget {

    /**
     * The row view. It keeps the item it shows so that a click on the row can hand the item's
     * network back to the screen.
     */
    interface NetworkItemView {
        @Nullable
        WifiNetworkItem getPresenter();

        void setPresenter(WifiNetworkItem presenter);

        void setSelectedIconVisible(boolean visible);

        void setConnectionStateIconVisible(boolean visible);

        void setConnectionStateIcon(@DrawableRes int iconRes);

        void setDisplayName(@Nullable String name);

        void setDisplayName(@StringRes int resId);
    }

    /**
     * A network found by the gateway's scan.
     */
    interface WifiNetworkItem {
        ReachableWifiConfig getWifiConfig();
    }
}
