/*
 * Compose content lambda, called with a Composer and changed flags, that builds a text style from
 * the current animation values and renders the wrapped content with it. The backgroundAlpha value
 * is passed with both styles to StyleResolver.lerp. The text color is applied on top only when
 * enabled. The background color value goes along with the style and a remembered lambda around
 * content and contentStyle.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

public final class AnimatedStyleContent implements Function2 {
    public final TextStyle $fromStyle;
    public final TextStyle $toStyle;
    public final ValueHolder7<Float> $backgroundAlpha;
    public final ValueHolder7<ColorValue> $backgroundColor;
    public final boolean $enabled;
    public final ValueHolder7<ColorValue> $textColor;
    public final Function3<ContentScope, androidx.compose.runtime.Composer, Integer, Unit> $content;
    public final ContentStyle $contentStyle;

    public AnimatedStyleContent(TextStyle fromStyle, TextStyle toStyle, Transition.TransitionAnimationState backgroundAlpha, Transition.TransitionAnimationState backgroundColor, boolean enabled, Transition.TransitionAnimationState textColor, Function3 content, ContentStyle contentStyle) {
        this.$fromStyle = fromStyle;
        this.$toStyle = toStyle;
        this.$backgroundAlpha = backgroundAlpha;
        this.$backgroundColor = backgroundColor;
        this.$enabled = enabled;
        this.$textColor = textColor;
        this.$content = content;
        this.$contentStyle = contentStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Runs the body unless the flags report unchanged inputs and the composer allows skipping.
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float alpha = ((Number) this.$backgroundAlpha.getValue()).floatValue();
            TextStyle style = StyleResolver.lerp(this.$fromStyle, this.$toStyle, alpha);
            // When disabled, the style from lerp keeps its own color.
            TextStyle resolvedStyle = this.$enabled ? ComposeJavaInterop.copyColor(style, this.$textColor.getValue().value) : style;
            // rememberComposableLambda keeps one lambda instance for this key across
            // recompositions and updates it with the new ContentLambda11 each time.
            androidx.compose.material3.internal.k.b(this.$backgroundColor.getValue().value, resolvedStyle, ComposableLambdaKt.rememberComposableLambda(1157484991, true, new ContentLambda11(this.$content, this.$contentStyle), composer, 54), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
