/*
 * Rx error consumer that passes each failure to the Wi-Fi setup presenter's communication-failure
 * handler, together with a function reference to that presenter's
 * connectGatewayAndPoolWifiNetworks method.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl;

import io.reactivex.functions.Consumer;


public final class ConnectGatewayErrorConsumer implements Consumer {
    public final HeatBoxWifiSetupPresenter presenter;

    public ConnectGatewayErrorConsumer(HeatBoxWifiSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // Only Throwables are expected; any other value fails the cast with a ClassCastException.
        Throwable e = (Throwable) o;
        // A fresh reference bound to the same presenter is built for each error.
        this.presenter.handleCommunicationFailure(e, new HeatBoxWifiSetupPresenter$connectGatewayAndPoolWifiNetworks$3$1(0, this.presenter,
                HeatBoxWifiSetupPresenter.class, "connectGatewayAndPoolWifiNetworks",
                "connectGatewayAndPoolWifiNetworks()V", 0));
    }
}
