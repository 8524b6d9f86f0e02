/*
 * Maps an optional enabled flag to a component state and returns a new ViewState in which the
 * outdoor unit at index carries that state. The outdoor unit list is copied before the
 * replacement, so the state passed in keeps its own list.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import unnamed.ErrorReporter;

public final class SetOutdoorUnitStatusAction implements Function1 {
    public final Boolean enabled;

    public final int index;

    /** Create new SetOutdoorUnitStatusAction with index, enabled. */
    public SetOutdoorUnitStatusAction(int index, Boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj) {
        HeatPumpDiagnostic.ViewState viewState = (HeatPumpDiagnostic.ViewState) obj;
        viewState.getClass();

        ArrayList outdoorUnits = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) viewState.outdoorUnits);

        int i = index;
        HeatPumpDiagnostic.OutdoorUnitState outdoorUnitState = (HeatPumpDiagnostic.OutdoorUnitState) outdoorUnits.get(i);
        Boolean enabled = this.enabled;

        // null gives Hidden, TRUE gives On and FALSE gives Off; On returns straight away, while
        // Hidden and Off fall through to the shared copy below, which builds the same kind of
        // state.
        HeatPumpDiagnostic.ComponentState componentState = null;
        if (enabled == null) {
            componentState = HeatPumpDiagnostic.ComponentState.Hidden;
        } else {
            if (enabled.equals(Boolean.TRUE)) {
                componentState = HeatPumpDiagnostic.ComponentState.On;
                outdoorUnits.set(i, HeatPumpDiagnostic.OutdoorUnitState.copy(outdoorUnitState, null, null, false, 0, componentState, null, null, 447));
                return HeatPumpDiagnostic.ViewState.copy(viewState, null, false, false, outdoorUnits, 0, null, 55);
            } else if (!enabled.equals(Boolean.FALSE)) {
                ErrorReporter.report();
                return null;
            } else {
                componentState = HeatPumpDiagnostic.ComponentState.Off;
            }
        }
        // The flag and value arguments go into the copy as false and 0, the same as on the On
        // path.
        outdoorUnits.set(i, HeatPumpDiagnostic.OutdoorUnitState.copy(outdoorUnitState, null, null, false, 0, componentState, null, null, 447));
        viewState = HeatPumpDiagnostic.ViewState.copy(viewState, null, false, false, outdoorUnits, 0, null, 55);
        return viewState;
    }
}
