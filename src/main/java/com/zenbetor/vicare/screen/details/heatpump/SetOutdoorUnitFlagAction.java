/*
 * Returns a new ViewState in which the outdoor unit at index is replaced by a copy carrying this
 * action's flag and value. The outdoor unit list is copied first, so the incoming state keeps its
 * own list; an index outside the list makes get throw IndexOutOfBoundsException.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class SetOutdoorUnitFlagAction implements Function1 {
    public final boolean flag;

    public final int value;

    public final int index;

    /** Create new SetOutdoorUnitFlagAction with index, value, flag. */
    public SetOutdoorUnitFlagAction(int index, int value, boolean flag) {
        this.index = index;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public Object invoke(Object o) {
        HeatPumpDiagnostic.ViewState copy = (HeatPumpDiagnostic.ViewState) o;

        copy.getClass();

        ArrayList list = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) copy.outdoorUnits);
        int i = index;
        boolean flag = this.flag;
        int value = this.value;
        HeatPumpDiagnostic.OutdoorUnitState outdoorUnitState = (HeatPumpDiagnostic.OutdoorUnitState) list.get(i);

        list.set(i, HeatPumpDiagnostic.OutdoorUnitState.copy(outdoorUnitState, null, null, flag, value, null, null, null, 463));

        return HeatPumpDiagnostic.ViewState.copy(copy, null, false, false, list, 0, null, 55);
    }
}
