/*
 * A Compose function body that passes its captured enabled, readOnly, colors, interaction source
 * and textStyle values to OutlinedTextFieldDefaults.a_4.a. When the composer says the body need
 * not run, it skips the rest of the group.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;

public final class OutlinedTextFieldContent implements Function2 {
    public final SuspendingEventHandler colors;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final boolean readOnly;
    public final ShapeProvider textStyle;

    public OutlinedTextFieldContent(boolean enabled, boolean readOnly, SuspendingEventHandler colors, InteractionSource interactionSource, ShapeProvider textStyle) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument arrives as a boxed Number carrying Compose's change flags. The first
        // argument is the active composer.
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed and whether its low two bits differ from 2 decide which branch runs.
        // Each call returns Unit.INSTANCE whichever branch is taken.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing the composer on makes the call part of this same composition group, and null
            // fills the fourth position.
            OutlinedTextFieldDefaults.a_4.a(this.enabled, this.readOnly, this.colors, null, this.interactionSource, this.textStyle, 0.0F, 0.0F, composer, 100663296, 200);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
