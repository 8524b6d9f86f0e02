/*
 * Compose lambda that, when invoked with a Composer and a change mask, renders FlaggedContent with
 * the stored flag and content and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter2 implements Function2 {
    public final Function0 content;
    public final boolean flag;

    public ComposeLambdaAdapter2(int changed, Function0 content, boolean flag) {
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = AppUtils2.interleaveBits(1);
        FlaggedContentKt.FlaggedContent(this.flag, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
