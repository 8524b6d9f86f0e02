/*
 * Carries a FeatureFlagManager for the HMI-type picker. The final field fixes the manager at
 * construction.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype;

import unnamed.FeatureFlagManager;

public final class PickHmiTypeState {

    public final FeatureFlagManager stateHolder;

    public PickHmiTypeState(FeatureFlagManager stateHolder) {
        this.stateHolder = stateHolder;
    }
}
