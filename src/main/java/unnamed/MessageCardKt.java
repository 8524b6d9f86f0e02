/*
 * Composable that draws a message card: it picks a container colour from the configuration's
 * colour scheme and renders a Surface whose content lambda is built from the configuration,
 * skipping the body when the composer reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.design.compose.ui.messagecard.ColorScheme;
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MessageCardKt {
   public static final void MessageCard(Modifier modifier, MessageCardConfiguration configuration, Composer composer, int changed) {
      // Both arguments must be non-null, since getClass throws NullPointerException otherwise.
      modifier.getClass();
      configuration.getClass();
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-196695666);
      int flag;
      if (restartComposer.changed(modifier)) {
         flag = 4;
      } else {
         flag = 2;
      }

      // Each parameter gets its own bit pair: 4 or 2 marks modifier as changed or unchanged, and
      // 32 or 16 does the same for configuration.
      int dirty = flag | changed;
      if (restartComposer.changed(configuration)) {
         flag = 32;
      } else {
         flag = 16;
      }

      dirty |= flag;
      // Example: both unchanged and changed passed as 0 gives dirty 2 | 16 = 18, and 18 & 19 is
      // 18, so the first argument is false and the composer may skip.
      if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         ColorScheme colorScheme = configuration.getColor();
         long color;
         switch (colorScheme) {
            case INFO:
               color = ColorTokens.infoContainer;
               break;
            case WARNING:
               color = ColorTokens.warningContainer;
               break;
            // Only INFO and WARNING map to a container colour; any other scheme is reported and
            // the method returns here.
            default:
               ErrorReporter.reportUnreachable();
               return;
         }

         CardDimens cards = ((ViDimens)restartComposer.consume(AppThemeKt.windowSizeLocal)).cards;
         ViSurfaceKt.Surface(
            modifier, null, color, 0L, null, 1.0F, ComposableLambdaKt.rememberComposableLambda(-438756991, true, new ComposeContentLambda13(configuration, 5), restartComposer, 54), restartComposer, dirty & 14 | 1572864, 26
         );
      } else {
         restartComposer.skipToGroupEnd();
      }

      // When a scope exists it is given a lambda built from the same modifier, configuration and
      // changed value so the card can be composed again later.
      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeScreenLambda(modifier, changed, 6, configuration));
      }
   }
}
