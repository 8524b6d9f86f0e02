/*
 * Returns a new ViewState in which the outdoor unit at index is replaced by a copy carrying text
 * as its first copy argument. The list is copied first, so the incoming state is left unchanged.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class SetOutdoorUnitTextAction implements Function1 {
    public final String text;

    public final int index;

    /** Create new SetOutdoorUnitTextAction with index, text. */
    public SetOutdoorUnitTextAction(int index, String text) {
        this.index = index;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        HeatPumpDiagnostic.ViewState copy = (HeatPumpDiagnostic.ViewState) obj;

        copy.getClass();

        ArrayList list = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) copy.outdoorUnits);
        int i = index;
        String str = this.text;
        HeatPumpDiagnostic.OutdoorUnitState outdoorUnitState = (HeatPumpDiagnostic.OutdoorUnitState) list.get(i);

        list.set(i, HeatPumpDiagnostic.OutdoorUnitState.copy(outdoorUnitState, str, null, false, 0, null, null, null, 509));

        return HeatPumpDiagnostic.ViewState.copy(copy, null, false, false, list, 0, null, 55);
    }
}
