/*
 * Composes the device-type selection screen body. It reports the screen to analytics under
 * device_type_list and draws FullScreenProgress, driven by the state's loading flag, around
 * remembered content built from actions and state. If the state holds a dialog, it also shows
 * MaximumReachedDialog with a dismiss callback. The dialog branch and the empty branch open
 * separate replace groups, so Compose can swap one for the other when the dialog appears or goes
 * away.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeScreenLambda2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SelectDeviceDialogContent implements Function2 {
    public final SelectDevice.ViewState access$state;
    public final SelectDevice.ViewActions access$actions;

     public SelectDeviceDialogContent(SelectDevice.ViewState state, SelectDevice.ViewActions actions) {
         this.access$state = state;
         this.access$actions = actions;
    }

     @Override
     public Object invoke(Object obj, Object obj2) {
         final androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
         int intValue = ((Integer) obj2).intValue();
         if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
             ComposeAnalyticsKt.trackScreen("device_type_list", "SelectDeviceScreen", aVar, 54);
             // rememberComposableLambda keeps one lambda instance under the given key across
             // recompositions and updates it with the latest actions and state, so the progress
             // wrapper sees a stable content parameter.
             com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt.FullScreenProgress(this.access$state.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1987221298, true, new ComposeScreenLambda2(4, this.access$actions, this.access$state), aVar, 54), aVar, 196608, 30);
             SelectDevice.Dialog dialog = this.access$state.getDialog();
             // A null dialog draws nothing beyond the progress content. onDismissDialog copies
             // the state with a null dialog, so confirming leads here.
             if (dialog == null) {
                 // The group is opened and closed even though nothing is drawn, so both branches
                 // leave a group in the slot table at this point.
                 aVar.startReplaceGroup(-1542525212);
                 aVar.endReplaceGroup();
             } else {
                 aVar.startReplaceGroup(-1542525211);
                 boolean zI = aVar.changed(this.access$actions);
                 Object objU = aVar.rememberedValue();
                 // A new onDismissDialog reference is built and stored with o() only under this
                 // condition. Otherwise the object returned by u() is passed again.
                 if (zI || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                     objU = new SelectDeviceDismissAction(0, this.access$actions, SelectDevice.ViewActions.class, "onDismissDialog", "onDismissDialog()V", 0);
                     aVar.updateRememberedValue(objU);
                 }
                 // The dialog receives the remembered reference, so its dismiss callback stays the
                 // same instance while actions does.
                 SelectDeviceScreenKt.MaximumReachedDialog(dialog, (Function0) ((KFunction) objU), aVar, 0);
                 aVar.endReplaceGroup();
             }
         } else {
             aVar.skipToGroupEnd();
         }
         return Unit.INSTANCE;
    }
}
