/*
 * Composable lambda that draws the toolbar title in the captured color, tagged "toolbar_title" so
 * tests can find it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class ToolbarTitleContent implements Function2 {
   public final String $title;
   public final long $color;

   public ToolbarTitleContent(String title, long color) {
      this.$title = title;
      this.$color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = (Integer) changedArg;
      // Low bits equal to 2 mean the caller saw no change and did not force a run, so the previous
      // output is kept.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "toolbar_title");
         ColorsPalette style = new ColorsPalette(3);
         TextComposables2.styledText(1, 2, 221232, 64, this.$color, style, null, composer, modifier, this.$title);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
