package com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;

/**
 * Top bar for source licenses: a toolbar with the source licenses title whose navigation action
 * calls navigator.onBack.
 */
public final class SourceLicensesTopBarContent implements Function2 {
   public final SourceLicenses.Callbacks navigator;

   public SourceLicensesTopBarContent(SourceLicenses.Callbacks navigator) {
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs only when n allows it. Otherwise B() skips the group.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         SourceLicenses.Callbacks navigator = this.navigator;
         boolean navigatorChanged = composer.changed(navigator);
         Object navigateUp = composer.rememberedValue();
         // Remembers the navigate-up reference until the navigator changes.
         if (navigatorChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Arity 0 matches onBack()V, so the toolbar can take it as a Function0.
            SourceLicensesBackReference reference = new SourceLicensesBackReference(0, navigator, SourceLicenses.Callbacks.class, "onBack", "onBack()V", 0);
            composer.updateRememberedValue(reference);
            navigateUp = reference;
         }

         ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.screen_settings_legal_information_source_licenses, 0L, 0L, null, (Function0)(KFunction)navigateUp, null, composer, 0, 93);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
