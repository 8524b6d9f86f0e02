/*
 * Toolbar lambda for the rooms-with-control-mode screen. It draws a toolbar titled
 * room_control_mode on the theme's toolbar background colour. Its navigation callback is bound to
 * navigateUp on the navigator and its second callback to showHelp. Both function references are
 * remembered and rebuilt only when the navigator instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ToolbarComposables;
import unnamed.RoomsControlState;
import unnamed.ThemeColors3;
import androidx.compose.ui.platform.TestTagKt;

public final class RoomsWithControlModeToolbar implements Function2 {
   public final RoomsControlState $navigator;

   public RoomsWithControlModeToolbar(RoomsControlState navigator) {
      this.$navigator = navigator;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
      int changedFlags = ((Number)arg2).intValue();
      // A masked value of 2 means no input changed and nothing forced the call, so the whole
      // toolbar may be skipped.
      if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         long toolbarColor = ((ThemeColors3)composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarBackground();
         RoomsControlState navigator = this.$navigator;
         boolean navigatorChanged = composer.changed(navigator);
         Object navigateUp = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         KFunction navigateUpFunction;
         // Both branches end with the same cast; the first one also stores the new reference in
         // the slot.
         if (navigatorChanged || navigateUp == empty) {
            navigateUp = new RoomsControlBackReference(0, navigator, RoomsControlState.class, "navigateUp", "navigateUp()V", 0);
            composer.updateRememberedValue(navigateUp);
            navigateUpFunction = (KFunction)navigateUp;
         } else {
            navigateUpFunction = (KFunction)navigateUp;
         }

         // Each changed() call consumes its own slot, so the navigator check is repeated for this
         // second remembered reference.
         boolean helpChanged = composer.changed(navigator);
         Object showHelp = composer.rememberedValue();
         if (helpChanged || showHelp == empty) {
            showHelp = new RoomsControlHelpReference(0, navigator, RoomsControlState.class, "showHelp", "showHelp()V", 0);
            composer.updateRememberedValue(showHelp);
         }

         // The test tag marks the toolbar for UI tests, and the remembered references are passed
         // on as plain Function0 callbacks.
         ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "RoomsWithControlMode_toolbar"), com.zenbetor.vicare.R.string.room_control_mode, 0L, toolbarColor, null, (Function0)navigateUpFunction, (Function0)((KFunction)showHelp), composer, 6, 20);
         return Unit.INSTANCE;
      }
   }
}
