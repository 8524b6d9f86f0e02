/*
 * Screen content lambda: it registers a back handler whose callback is a remembered
 * RoomsWithControlModeScreenAction bound to the navigator. It then hands the screen state and the
 * same navigator to ControlModeScaffold.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.RoomsControlState;
import unnamed.ControlModeScreens;
import unnamed.AppUtils;

public final class RoomsWithControlModeScreenContent implements Function2 {
   public final RoomsControlState $navigator;
   public final RoomsWithControlMode.ScreenState $screenState;

   public RoomsWithControlModeScreenContent(RoomsControlState navigator, RoomsWithControlMode.ScreenState screenState) {
      this.$navigator = navigator;
      this.$screenState = screenState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
      int changedFlags = ((Number)arg2).intValue();
      // A masked value of 2 means no parameter changed and nothing forced the call, so the
      // composer may skip this content.
      if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         RoomsControlState navigator = this.$navigator;
         boolean navigatorChanged = composer.changed(navigator);
         Object navigateUp = composer.rememberedValue();
         // The action is rebuilt only when a different navigator arrives or the slot is still
         // empty.
         if (navigatorChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            navigateUp = new RoomsWithControlModeScreenAction(navigator);
            composer.updateRememberedValue(navigateUp);
         }

         // System back navigates up
         androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0)navigateUp, composer, 0, 1);
         // The back handler is registered before the scaffold on every pass, which keeps the
         // composer's slot order the same across recompositions.
         ControlModeScreens.ControlModeScaffold(this.$screenState, navigator, composer, 0);
         return Unit.INSTANCE;
      }
   }
}
