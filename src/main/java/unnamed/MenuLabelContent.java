/*
 * Composable label content chosen by id. Id 0 draws the label with Label in the theme's content
 * color, id 1 draws it with Body under a padded modifier, and any other id draws it with Caption
 * in the content color. Every branch tags its text for UI tests.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MenuLabelContent implements Function3 {
   public final String label;
   public final int id;

   @Override
   public final Object invoke(Object scope, Object composerObject, Object changedObject) {
      int id = this.id;
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
      switch(id) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
         int changed = (Integer)changedObject;
         // (changed & 17) equals 16 only when bit 4 is set and bit 0 is clear; that false value
         // lets shouldExecute skip the group. For example, changed 16 may skip while 17 runs. On a
         // skip, skipToGroupEnd keeps the composer's groups aligned.
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            long color = ((ColorScheme3)composer.consume(AppThemeKt.ColorSchemeLocal)).getContentColor();
            androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(modifier, "menu_item_label");
            HeadlineTextKt.Label(this.label, labelModifier, color, composer, 48, 8);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.consume(AppThemeKt.WindowSizeLocal);
            // The padding call gets 8 as its first value; the tag is the same one branch 0 uses,
            // so tests find either style under menu_item_label.
            androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(Preconditions5.paddingDefault(androidx.compose.ui.Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), "menu_item_label");
            HeadlineTextKt.Body(this.label, labelModifier, 0L, null, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            long color = ((ColorScheme3)composer.consume(AppThemeKt.ColorSchemeLocal)).getContentColor();
            // This branch uses a separate test tag, so tests find caption-style labels under
            // PillItemSubValueTag, not menu_item_label.
            androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(modifier, "PillItemSubValueTag");
            HeadlineTextKt.Caption(this.label, labelModifier, color, null, 0, 0, composer, 48, 56);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }

   public MenuLabelContent(String label, int id) {
      this.id = id;
      this.label = label;
   }
}
