/*
 * Composes the top toolbar of the gateway description screen: a title read from the rename string
 * resource, the theme's background color, and a navigate-up action bound to the screen callbacks.
 * The action is a function reference remembered in the composer and rebuilt only when the
 * callbacks object changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.gateway.description;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class GatewayDescriptionChangeTopBar implements Function2 {
   public final GatewayDescriptionChange.GatewayDescriptionChangeCallbacks actions;

   public GatewayDescriptionChangeTopBar(GatewayDescriptionChange.GatewayDescriptionChangeCallbacks actions) {
      super();
      this.actions = actions;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      int changed = ((Number) p1).intValue();
      if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 1)) {
         String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_settings_rename_section, composer);
         // composer.consume reads the current colorSchemeLocal value, so this toolbar recomposes
         // with the theme when that local changes.
         long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor();
         GatewayDescriptionChange.GatewayDescriptionChangeCallbacks callbacks = this.actions;
         boolean actionsChanged = composer.changed(callbacks);
         Object remembered = composer.rememberedValue();
         // Caching keeps the same navigateUp reference across recompositions, so the toolbar sees
         // a stable click handler while callbacks stays the same object.
         if (actionsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            GatewayDescriptionChangeNavigateUpReference onNavigateUp = new GatewayDescriptionChangeNavigateUpReference(0,
                  callbacks, GatewayDescriptionChange.GatewayDescriptionChangeCallbacks.class, "navigateUp", "navigateUp()V", 0);
            composer.updateRememberedValue(onNavigateUp);
            remembered = onNavigateUp;
         }

         ToolbarComposables.ToolbarWithTitleAndContent(null, title, 0L, color, null, (Function0) remembered, null, composer, 0, 85);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
