/*
 * Captures the arguments of a Label call so that invoke can replay it with the Composer it
 * receives. It passes the stored modifier, label, state and colour unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final long color;
    public final int changed;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final FloatStateHolder state;

    public LabelComposable(androidx.compose.ui.Modifier dVar, String str, FloatStateHolder floatStateHolder, long j, int i) {
        this.modifier = dVar;
        this.label = str;
        this.state = floatStateHolder;
        this.color = j;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit forced on before AppUtils2.interleaveBits
        // transforms them; for example, a stored 0 goes in as 1 and a stored 6 as 7.
        int changedFlags = AppUtils2.interleaveBits(this.changed | 1);
        LabelComposables.Label(this.modifier, this.label, this.state, this.color, aVar, changedFlags);
        return Unit.INSTANCE;
    }
}
