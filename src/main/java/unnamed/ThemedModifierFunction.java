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
        // o must be a modifier and o2 a composer. o3 is only checked to be a non-null Integer and
        // is otherwise unused.
        final androidx.compose.ui.d modifier = (androidx.compose.ui.d)o;
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o2;
        ((Integer)o3).getClass();
        composer.J(-196777734);
        final SelectionColors selectionColors = (SelectionColors)composer.K(SelectionColorsLocals.LocalSelectionColors);
        final boolean colorChanged = composer.d(selectionColors.handleColor);
        final Function0 callback = this.callback;
        // Plain | evaluates every check on each call, whereas || would stop at the first true one.
        final boolean callbackChanged = colorChanged | composer.I(callback);
        final boolean enabled = this.enabled;
        final boolean changed = callbackChanged | composer.a(enabled);
        Object remembered = composer.u();
        // A new ShadowedDrawModifier is built when any check is true or composer.u() returned
        // a_2.a. Otherwise the earlier value is reused.
        if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new ShadowedDrawModifier(selectionColors.handleColor, callback, enabled);
            composer.o(remembered);
        }
        final androidx.compose.ui.d result = ArrayUtils2.drawBehind(modifier, (Function1)remembered);
        composer.C();
        return result;
    }
}
