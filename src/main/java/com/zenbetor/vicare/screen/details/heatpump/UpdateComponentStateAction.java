/*
 * Derives an outdoor unit's component state from the on/off items of an InstallationSensor and
 * returns a new ViewState in which the unit at index carries that state. No data points give
 * Hidden, at least one enabled item gives On, and items that are all disabled give Off. The
 * outdoor unit list is copied first, so the incoming state is not changed.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import unnamed.InstallationSensor;
import unnamed.ToggleItem;

public final class UpdateComponentStateAction implements Function1 {
    public final InstallationSensor components;

    public final int index;

    /**
     * index selects the outdoor unit to replace; components supplies the data points that decide
     * its state.
     */
    public UpdateComponentStateAction(int index, InstallationSensor components) {
        this.index = index;
        this.components = components;
    }

    @Override
    public Object invoke(Object o) {

        HeatPumpDiagnostic.ViewState copy = (HeatPumpDiagnostic.ViewState) o;

        copy.getClass();

        ArrayList outdoorUnits = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) copy.outdoorUnits);
        int i = index;
        HeatPumpDiagnostic.OutdoorUnitState outdoorUnitState = (HeatPumpDiagnostic.OutdoorUnitState) outdoorUnits.get(i);

        InstallationSensor sensor = this.components;

        boolean anyEnabled = false;
        HeatPumpDiagnostic.ComponentState componentState;
        if (((Collection) sensor.getDataPoints()).isEmpty()) {
            componentState = HeatPumpDiagnostic.ComponentState.Hidden;
        } else {
            Iterable<ToggleItem> iterable = (Iterable) sensor.getDataPoints();
            boolean isCollection = iterable instanceof Collection;
            if (isCollection && ((Collection) iterable).isEmpty()) {
                anyEnabled = false;
            } else {
                Iterator<ToggleItem> it = iterable.iterator();
                // Stops at the first enabled item: e.g. [off, on, off] gives On after two steps,
                // while [off, off] runs to the end and stays Off.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (it.next().isEnabled()) {
                        anyEnabled = true;
                        break;
                    }
                }
            }
            componentState = anyEnabled ? HeatPumpDiagnostic.ComponentState.On : HeatPumpDiagnostic.ComponentState.Off;
        }

        // The state goes into a different copy parameter from the one SetOutdoorUnitStatusAction
        // fills.
        outdoorUnits.set(i, HeatPumpDiagnostic.OutdoorUnitState.copy(outdoorUnitState, null, null, false, 0, null, componentState, null, 383));

        return HeatPumpDiagnostic.ViewState.copy(copy, null, false, false, outdoorUnits, 0, null, 55);
    }
}
