/*
 * Rx error consumer that passes each failure to the Wi-Fi setup presenter's communication-failure
 * handler, together with a function reference to its connectGatewayAndPoolWifiNetworksForHb1
 * method.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl;

import io.reactivex.functions.Consumer;


public final class ConnectGatewayHb1ErrorConsumer implements Consumer {
    public final HeatBoxWifiSetupPresenter presenter;

    public ConnectGatewayHb1ErrorConsumer(HeatBoxWifiSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // Only Throwables are expected; any other value fails the cast.
        Throwable e = (Throwable) o;
        // A new bound reference is created for each error, always targeting the same presenter
        // instance.
        this.presenter.handleCommunicationFailure(e, new HeatBoxWifiSetupPresenter$connectGatewayAndPoolWifiNetworksForHb1$3$1(0, this.presenter,
                HeatBoxWifiSetupPresenter.class, "connectGatewayAndPoolWifiNetworksForHb1",
                "connectGatewayAndPoolWifiNetworksForHb1()V", 0));
    }
}
