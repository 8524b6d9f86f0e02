/*
 * Compose content wrapper that either runs the stored slot content with the captured scope state
 * or tells the composer to skip to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda11 implements Function2 {
    public final Function3<SlotScope, androidx.compose.runtime.Composer, Integer, Unit> content;
    public final SlotScopeState state;

    public ContentLambda11(final Function3<? super SlotScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> function3, final SlotScopeState state) {
        this.content = (Function3<SlotScope, androidx.compose.runtime.Composer, Integer, Unit>) function3;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        final int changedBits = ((Number) obj2).intValue();
        // The first argument is false only when the low two bits equal exactly 2. Incoming values
        // 0, 1 and 3 give true, while 2 gives false. Bit 0 is passed as the second argument.
        if (aVar.shouldExecute((changedBits & 3) != 2, 1 & changedBits)) {
            // The content always receives 6 as its changed flags, whatever bits arrived.
            this.content.invoke(this.state, aVar, 6);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
