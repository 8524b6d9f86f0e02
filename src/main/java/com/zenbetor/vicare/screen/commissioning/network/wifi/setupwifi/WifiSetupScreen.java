/*
 * Declares the contract between the Wi-Fi setup view and its presenter. The presenter receives
 * lifecycle calls and user actions such as picking a network, typing a password, connecting,
 * retrying or switching to LAN. The view is told which networks, states, errors and progress to
 * show.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi;

import androidx.annotation.StringRes;

import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.common.mvp.MvpView;

import java.util.List;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WifiSetupScreen {
    interface WifiSetupPresenter extends BasePresenter {
        void onStart();
        void onResume();
        void onDestroy();

        void onLanSelected();
        /**
         * The config is nullable here, unlike in onConnect, which needs both a config and a
         * password.
         */
        void onNetworkSelected(@Nullable ReachableWifiConfig config);
        void onPasswordChanged(@NotNull String pass);
        void onConnect(@NotNull ReachableWifiConfig config, @NotNull String pass);
        void onConnectClicked();
        void onRetry();
        void onCancel();
    }

    interface WifiSetupView extends MvpView {
        /**
         * Overall states the view can be told to display through showState.
         */
        enum State {
                CONNECTING, CONNECTED, NO_NETWORK_AVAILABLE, LAN_ENABLED;
        }

        void showRetry();
        void showState(@NotNull State state);
        void showWifiNetworks(@NotNull List<? extends NetworkItemWidget.WifiNetworkItem> networks);
        void showWifiNetwork(@NotNull String ssid, boolean hasPassword);
        void showLanSettings();
        void showErrorResource(@StringRes int resource);

        void setLanEnabled(boolean enabled);

        void showConnecting();
        void showConnected();
        void showErrorMessage(@StringRes int message);
        void showNoNetworkAvailable();
        void hideProgress();

        void dismiss();
    }
}
