/*
 * Composable header slot that, when Compose decides to run it, resolves two typography styles from
 * the theme and provides one of them to its subtree through a composition local. It then renders
 * the start, middle and end contents with the other style and the given colors. The contents and
 * colors come from the constructor and are forwarded unchanged into the inner lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableHeaderContent implements Function2 {
   public final Function2<androidx.compose.runtime.Composer, Integer, Unit> startContent;
   public final ComposableLambdaImpl middleContent;
   public final Function2<androidx.compose.runtime.Composer, Integer, Unit> endContent;
   public final long contentColor;
   public final long containerColor;

   public ComposableHeaderContent(Function2 startContent, ComposableLambdaImpl middleContent, Function2 endContent, long contentColor, long containerColor) {
      this.startContent = startContent;
      this.middleContent = middleContent;
      this.endContent = endContent;
      this.contentColor = contentColor;
      this.containerColor = containerColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Runs the body unless the low two bits of changed equal 2 and the composer allows skipping;
      // otherwise skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ColorScheme4 providedStyle = TypographyStyles.typographyStyle(TypographyTokens.providedStyle, composer);
         ColorScheme4 slotStyle = TypographyStyles.typographyStyle(TypographyTokens.slotStyle, composer);
         LocalValueBinding binding = ModalContent.localTypography.provides(providedStyle);
         // rememberComposableLambda keeps one lambda instance under the fixed key across
         // recompositions.
         CompositionLocalsKt.provide(binding, ComposableLambdaKt.rememberComposableLambda(969655473, true, new ComposeLambdaWrapper6(this.startContent, this.middleContent, this.endContent, slotStyle, this.contentColor, this.containerColor), composer, 54), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
