/*
 * Behaves like ControlUnitItemPairingAction: when invoked it forwards the control unit item's
 * getSki value to the listener's onControlUnitSelected and returns Unit, so it can serve as a
 * no-argument callback for a control unit entry.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlUnitPairingAction implements Function0 {
    public final PowerLimitationControlUnits.Listener navigator;

    public final PowerLimitationControlUnits.ControlUnitItem controlUnitItem;

    public ControlUnitPairingAction(PowerLimitationControlUnits.Listener navigator, PowerLimitationControlUnits.ControlUnitItem controlUnitItem) {
        this.navigator = navigator;
        this.controlUnitItem = controlUnitItem;
    }

    @Override
    public final Object invoke() {
        String ski = this.controlUnitItem.getSki();
        this.navigator.onControlUnitSelected(ski);
        return Unit.INSTANCE;
    }
}
