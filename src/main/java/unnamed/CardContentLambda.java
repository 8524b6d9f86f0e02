/*
 * Supplies the body of a column-scoped composable card. Given a boolean argument, it builds a
 * remembered inner content lambda from its stored title, value, enabled, padding and selected
 * values. It wraps that content in a clickable surface with an adjusted copy of the stored
 * modifier, preset default colors and the stored click handler. Compose change flags decide
 * whether the body runs or the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;

public final class CardContentLambda implements Function4 {
    public final androidx.compose.ui.Modifier modifier;

    public final Function0 onClick;
    public final int titleRes;
    public final int valueRes;
    public final boolean enabled;
    public final int padding;
    public final boolean selected;

    public CardContentLambda(androidx.compose.ui.Modifier modifier, Function0 function0, int i, int i2, boolean z, int i3, boolean z2) {
        this.modifier = modifier;
        this.onClick = function0;
        this.titleRes = i;
        this.valueRes = i2;
        this.enabled = z;
        this.padding = i3;
        this.selected = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        ColumnScope columnScope = (ColumnScope) obj;
        boolean arg = (Boolean) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int num = (Integer) obj4;


        columnScope.getClass();
        // Bits masked by 48 hold the boolean argument's change state. When the caller left them
        // unset, the composer is asked: 32 means changed and 16 means unchanged.
        if ((num & 48) == 0) {
            num |= composer.changed(arg) ? 32 : 16;
        }

        // The body is skipped only when the masked flags equal 144, for example 16 (argument
        // unchanged) plus 128 with bit 1 clear. Bit 1 is also passed on separately.
        if (composer.shouldExecute((num & 145) != 144, num & 1)) {
            androidx.compose.ui.Modifier adjustedModifier = ModifierUtils.adjust(this.modifier);

            SurfaceColors colors = SurfaceColorPresets.defaultColors;

            ButtonColors2 panel = (ButtonColors2) composer.consume(AppThemeKt.windowSizeLocal);
            BorderStroke border = panel.cards;
            float tonal = 1.0f;
            long color = 0L;
            long shadowColor = 0L;
            // The inner lambda is remembered under a fixed key, so later recompositions update the
            // same instance with the current argument instead of creating a new one.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-938551280, true, new ExpandableColumnExpandButtonContent(arg, this.titleRes, this.valueRes, this.enabled, this.padding, this.selected), composer, 54);

            SurfaceStyleKt.surface(adjustedModifier, colors, color, shadowColor, tonal, this.onClick, content, composer, 12582912, 28);
        } else {
            // Skipping leaves the surface emitted by the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
