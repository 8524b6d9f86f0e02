/*
 * Composes the help bottom sheet of the geofencing circuit list for its fragment: a toggle button
 * wrapper whose dismiss handler calls the fragment's dismiss, and whose content lambda gets the
 * fragment plus an optional action. The action exists only when the fragment's arguments set
 * showAction. Both handlers are remembered in the composer and rebuilt when the fragment instance
 * changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ActionInvoker2;
import unnamed.ComposeScreenContent2;
import unnamed.ToggleButtonComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GeofencingAssistantCircuitListHelpContent implements Function2 {
   public final GeofencingAssistantCircuitListHelpBottomSheetDialogFragment fragment;

   public GeofencingAssistantCircuitListHelpContent(GeofencingAssistantCircuitListHelpBottomSheetDialogFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      int changed = ((Number) p1).intValue();
      GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Companion companion = GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Companion;
      if (composer.shouldExecute((changed & 0x3) != 2, changed & 1)) {
         GeofencingAssistantCircuitListHelpBottomSheetDialogFragment fragment = this.fragment;
         // args.getValue is read on every composition, so the showAction flag of the current
         // arguments decides the branch below.
         boolean showAction = ((GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Args) fragment.args.getValue()).showAction;
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         Function0 action;
         if (showAction) {
            // The two branches use different replace-group keys, keeping the remembered action
            // inside its own group; with showAction false, the empty group is emitted and the
            // content lambda receives a null action.
            composer.startReplaceGroup(1244206244);
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            if (fragmentChanged || remembered == empty) {
               remembered = new ActionInvoker2(fragment, 11);
               composer.updateRememberedValue(remembered);
            }

            action = (Function0) remembered;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1244514601);
            composer.endReplaceGroup();
            action = null;
         }

         // changedInstance compares the fragment by identity; because the conditional remember
         // sits in its own group, this dismiss slot stays in the same position whether or not the
         // action branch ran.
         boolean fragmentChanged = composer.changedInstance(fragment);
         Object remembered = composer.rememberedValue();
         if (fragmentChanged || remembered == empty) {
            GeofencingAssistantCircuitListHelpBottomSheetDialogFragment$onCreateView$1$1$1$1$1 onDismiss = new GeofencingAssistantCircuitListHelpBottomSheetDialogFragment$onCreateView$1$1$1$1$1(0,
                  fragment, GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.class, "dismiss", "dismiss()V", 0);
            composer.updateRememberedValue(onDismiss);
            remembered = onDismiss;
         }

         ToggleButtonComposables.toggleButton(true, null, false, null, (Function0) remembered,
               (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(338934755, true, new ComposeScreenContent2(1, fragment, action), composer, 54),
               composer, 196614, 14);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
