package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda11 implements Function2 {
    public final Function3<SlotScope, androidx.compose.runtime.a, Integer, Unit> content;
    public final SlotScopeState state;

    public ContentLambda11(final Function3<? super SlotScope, ? super androidx.compose.runtime.a, ? super Integer, Unit> function3, final SlotScopeState state) {
        // The cast only adjusts generic types and is not checked at runtime.
        this.content = (Function3<SlotScope, androidx.compose.runtime.a, Integer, Unit>) function3;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        final int changedBits = ((Number) obj2).intValue();
        // The incoming flags only feed this check. content always receives the captured state and
        // 6 as its flags.
        if (aVar.n(1 & changedBits, (changedBits & 3) != 2)) {
            this.content.invoke(this.state, aVar, 6);
        } else {
            aVar.B();
        }
        return Unit.INSTANCE;
    }

}
