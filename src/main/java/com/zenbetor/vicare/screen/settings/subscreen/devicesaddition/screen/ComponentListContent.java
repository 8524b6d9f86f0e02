/*
 * Renders the list of addable component types inside the padding it is called with, as a lambda of
 * (PaddingValues, Composer, changed flags). It first folds whether the padding changed into the
 * flags. Unless Compose may skip, it pads a base Modifier by those values and remembers one
 * onComponentSelected function reference per ViewActions instance. It then calls ComponentList
 * with the state's component types and that reference.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Preconditions5;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComponentListContent implements Function3 {
    public final SelectDevice.ViewState access$state;
    public final SelectDevice.ViewActions access$actions;

     public ComponentListContent(SelectDevice.ViewState state, SelectDevice.ViewActions actions) {
         this.access$state = state;
         this.access$actions = actions;
    }

     @Override
     public Object invoke(Object obj, Object obj2, Object obj3) {
         PaddingValues paddingValues = (PaddingValues) obj;
         androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj2;
         int iIntValue = ((Integer) obj3).intValue();
         // When the caller left the padding's change bits unset, they are filled from
         // changed(paddingValues): 4 if it differs from the last composition, 2 if equal, so the
         // skip test below also covers the padding.
         if ((iIntValue & 6) == 0) {
             iIntValue |= aVar2.changed(paddingValues) ? 4 : 2;
         }
         if (aVar2.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
             androidx.compose.ui.Modifier modifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, paddingValues);
             SelectDevice.ViewActions viewActions = this.access$actions;
             boolean zI = aVar2.changed(viewActions);
             Object objU = aVar2.rememberedValue();
             // The reference takes one argument, the selected AddComponentSystemType, and forwards
             // it to onComponentSelected. It is rebuilt only when actions changed or the slot is
             // still empty.
             if (zI || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                 objU = new SelectDeviceComponentSelectedAction(1, viewActions, SelectDevice.ViewActions.class, "onComponentSelected", "onComponentSelected(Lcom/zenbetor/vicare/screen/settings/subscreen/devicesaddition/screen/list/AddComponentSystemType;)V", 0);
                 aVar2.updateRememberedValue(objU);
             }
             SelectDeviceScreenKt.ComponentList(0, aVar2, modifier, this.access$state.getComponentTypes(), (Function1) ((KFunction) objU));
         } else {
             aVar2.skipToGroupEnd();
         }
         return Unit.INSTANCE;
    }
}
