/*
 * Click action for a control unit item: each invocation reads the item's getSki value and passes
 * it to the listener's onControlUnitSelected, which in PowerLimitationControlUnitsPresenter opens
 * the pairing screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlUnitItemPairingAction implements Function0 {
    public final PowerLimitationControlUnits.Listener navigator;

    public final PowerLimitationControlUnits.ControlUnitItem controlUnitItem;

    public ControlUnitItemPairingAction(PowerLimitationControlUnits.Listener navigator, PowerLimitationControlUnits.ControlUnitItem controlUnitItem) {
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
