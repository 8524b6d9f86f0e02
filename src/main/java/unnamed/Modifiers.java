/*
 * Creates two reusable Modifier chains once, when the class loads. Each one wraps the base
 * Modifier in a custom layout, then in ModifierUtils.withSemantics with true and a mapper, then in
 * Preconditions5.withPadding. The two chains differ in their layout and semantics lambdas and in
 * which float argument carries 10.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    public static final Modifier leftPaddedModifier;
    public static final Modifier topPaddedModifier;

    static {
        final ScreenContentLambda53 screenContentLambda53 = new ScreenContentLambda53(0);
        Modifier.Companion companion = Modifier.Companion;
        leftPaddedModifier = Preconditions5.withPadding(ModifierUtils.withSemantics(androidx.compose.ui.layout.LayoutModifierKt.layout(companion, screenContentLambda53), true, new ValueMapper7(0)), 10.0f, 0.0f, 2);
        topPaddedModifier = Preconditions5.withPadding(ModifierUtils.withSemantics(androidx.compose.ui.layout.LayoutModifierKt.layout(companion, new ComposeLambdaSwitch2(0)), true, new DispatchFunction11(0)), 0.0f, 10.0f, 1);
    }
}
