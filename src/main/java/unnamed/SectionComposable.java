/*
 * Holds the arguments of a ToolbarIconButton composable call and makes that call when invoked with
 * a Composer. The lowest bit of the stored flags is set before they pass through
 * AppUtils2.interleaveBits, and count is passed through unchanged. The second argument is only
 * checked for null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    public final int index;
    public final Integer label;
    public final long id;
    public final Function0 content;
    public final int flags;
    public final int count;

    public SectionComposable(int i, Integer num, long j, Function0 function0, int i2, int i3) {
        this.index = i;
        this.label = num;
        this.id = j;
        this.content = function0;
        this.flags = i2;
        this.count = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int interleaveBits = AppUtils2.interleaveBits(this.flags | 1);
        ToolbarComposables.ToolbarIconButton(this.index, this.label, this.id, this.content, composer, interleaveBits, this.count);
        return Unit.INSTANCE;
    }
}
