/*
 * Wraps a Modifier in a composable step that draws behind it with the current selection handle
 * color, a callback and an enabled flag. The draw object is kept in the composition's remembered
 * slot and rebuilt only when one of those three inputs changes. It must run during composition,
 * because it opens and closes a replace group on the given Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemedModifierFunction implements Function3 {

    public final boolean enabled;
    public final Function0 callback;

    public ThemedModifierFunction(final Function0 callback, final boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)o;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o2;
        ((Integer)o3).getClass();
        // The group wraps both the consume and the remember calls, which ties the remembered slot
        // to this group; the int is the group's fixed key.
        composer.startReplaceGroup(-196777734);
        final SelectionColors selectionColors = (SelectionColors)composer.consume(SelectionColorsLocals.LocalSelectionColors);
        // Bitwise | is used instead of || so that changed() runs for all three inputs on every
        // pass and the composer stores each current value.
        final boolean colorChanged = composer.changed(selectionColors.handleColor);
        final Function0 callback = this.callback;
        final boolean callbackChanged = colorChanged | composer.changed(callback);
        final boolean enabled = this.enabled;
        final boolean changed = callbackChanged | composer.changed(enabled);
        Object remembered = composer.rememberedValue();
        // A new ShadowedDrawModifier is built when any check is true or composer.rememberedValue() returned
        // a_2.a. Otherwise the earlier value is reused.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ShadowedDrawModifier(selectionColors.handleColor, callback, enabled);
            composer.updateRememberedValue(remembered);
        }
        // The remembered ShadowedDrawModifier is passed to drawBehind as its Function1, and the
        // group is closed before the result is returned.
        final androidx.compose.ui.Modifier result = ArrayUtils2.drawBehind(modifier, (Function1)remembered);
        composer.endReplaceGroup();
        return result;
    }
}
