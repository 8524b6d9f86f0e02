/*
 * Captures the arguments for a clickable settings badge and draws the badge with them when Compose
 * invokes it with a composer and a changed mask. The incoming mask is only null-checked. A mask
 * computed from 1 is passed instead, together with the stored flags, so every invocation draws
 * with the same captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Integer size;
    public final long backgroundColor;
    public final long countanim;
    public final Integer textcolor;
    public final long value;
    public final Function0 onClick;
    public final String text;
    public final int flags;

    public ParameterizedComposable(androidx.compose.ui.Modifier dVar, Integer num, long j, long j3, Integer num2, long j7, Function0 function0, String str, int i, int i9) {
        this.modifier = dVar;
        this.size = num;
        this.backgroundColor = j;
        this.countanim = j3;
        this.textcolor = num2;
        this.value = j7;
        this.onClick = function0;
        this.text = str;
        this.flags = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = AppUtils2.interleaveBits(1);
        SettingsComponents.showClickableBadge(this.modifier, this.size, this.backgroundColor, this.countanim, this.textcolor, this.value, this.onClick, this.text, aVar, changed, this.flags);
        return Unit.INSTANCE;
    }
}
