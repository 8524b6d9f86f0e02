package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
 public final OutlineFactory content;
 public final ThemedColorPair style;
 public final float spacing;

 public StyledContentLambda(OutlineFactory content, ThemedColorPair style, float spacing) {
 this.content = content;this.style = style;this.spacing = spacing;}

 @Override
 public final Object invoke(Object composerArg, Object changedArg) { Composer composer = (Composer) composerArg;
 int changed = ((Number) changedArg).intValue();
 // Only the low two bits of changed are used here. When composer.n returns false, composer.skipToGroupEnd()
 // runs and render is skipped; for example, changed = 2 passes (0, false).
 if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
  composer.skipToGroupEnd();
 } else {
  long color = style.primaryColor;
  // The content color is worked out again from the style's primary color each time this runs.
  long contentColor = ColorResolver.resolveContentColor(color, composer);
  ComposableLambdaImpl lambda = ComposableSingletons4.lambda4;
  SurfaceContent2.render(null, content, color, contentColor,
    0.0F, spacing, null, lambda, composer, 12582912, 65);
 }

 return Unit.INSTANCE; }
}
