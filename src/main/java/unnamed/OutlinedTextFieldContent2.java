/*
 * Stores the arguments of one call to a on OutlinedTextFieldDefaults so the call can run later as
 * a two-argument function taking a Composer. Each invoke repeats the same call with the captured
 * values, so the function can run any number of times.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent2 implements Function2 {
    public final OutlinedTextFieldDefaults defaults;
    public final boolean enabled;
    public final boolean readOnly;
    public final FlowSource2 source;
    public final Modifier modifier;
    public final InteractionSourceState interactionSource;
    public final OutlineFactory colors;
    public final float borderWidth;
    public final float cornerRadius;
    /**
     * Captured flag words. flags1 goes through AppUtils2.interleaveBits after its lowest bit is
     * set, while flags2 is passed on unchanged.
     */
    public final int flags1;
    public final int flags2;

    public OutlinedTextFieldContent2(OutlinedTextFieldDefaults outlinedTextFieldDefaults, boolean enabled, boolean readOnly, FlowSource2 flowSource2, Modifier modifier, InteractionSourceState interactionSource, OutlineFactory outlineFactory, float borderWidth, float cornerRadius, int flags1, int flags2) {
        this.defaults = outlinedTextFieldDefaults;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.source = flowSource2;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.colors = outlineFactory;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: a flags1 of 4 becomes 4 | 1 = 5 before interleaveBits, while a flags1 of 5
        // stays 5, so the low bit always arrives set. A second argument that is not a Number fails
        // the preceding cast.
        this.defaults.a(this.enabled, this.readOnly, this.source, this.modifier, this.interactionSource, this.colors, this.borderWidth, this.cornerRadius, composer, AppUtils2.interleaveBits(this.flags1 | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
