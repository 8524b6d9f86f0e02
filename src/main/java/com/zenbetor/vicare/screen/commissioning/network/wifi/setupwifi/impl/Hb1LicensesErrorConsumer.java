/*
 * Rx error consumer that passes each failure to the Wi-Fi setup presenter's communication-failure
 * handler, together with a function reference to its connectGatewayAndPoolWifiNetworksForHb1
 * method.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl;

import io.reactivex.functions.Consumer;


public final class Hb1LicensesErrorConsumer implements Consumer {
    public final HeatBoxWifiSetupPresenter presenter;

    public Hb1LicensesErrorConsumer(HeatBoxWifiSetupPresenter heatBoxWifiSetupPresenter) {
        this.presenter = heatBoxWifiSetupPresenter;
    }

    @Override
    public final void accept(Object o) {
        // Only Throwables are expected; any other value fails the cast.
        Throwable th = (Throwable) o;
        // It names the same target method as ConnectGatewayHb1ErrorConsumer, though through a
        // different reference class.
        this.presenter.handleCommunicationFailure(th, new HeatBoxWifiSetupPresenter$onHb1LicensesLoaded$4$1(0, this.presenter, HeatBoxWifiSetupPresenter.class,
                "connectGatewayAndPoolWifiNetworksForHb1", "connectGatewayAndPoolWifiNetworksForHb1()V", 0));
    }
}
