/*
 * Captures the arguments of one ScreenContent.render call so Compose can run it again: invoke
 * takes the Composer as its first argument and renders with the stored label, texts, callbacks and
 * defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda23 implements Function2 {

    public final String label;
    public final String subtitle;
    public final String hint;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda23(String label, String subtitle, String hint, Function0 onConfirm, Function0 onCancel, int changed, int defaults) {
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Sets the lowest bit of the captured changed mask before AppUtils2 adjusts it; the
        // defaults mask passes through unchanged.
        int updatedChanged = AppUtils2.updateChangedFlags(changed | 1);
        ScreenContent.render(this.label, subtitle, hint, onConfirm, onCancel, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
