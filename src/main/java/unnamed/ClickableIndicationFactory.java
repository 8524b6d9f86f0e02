/*
 * Builds a clickable modifier with an indication during composition, in the three-argument form
 * that takes a modifier, a composer and an int. Each call remembers one SharedEventChannel for its
 * call site and hands that same object to both the indication and the ClickableModifierElement, so
 * the two share one event handler. The enabled flag, role and click callback are fixed when the
 * instance is constructed.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableIndicationFactory implements Function3 {
    public final IndicationSpec $indication;
    public final boolean $enabled;
    public final ClickRole $role;
    public final Function0 $onClick;

    public ClickableIndicationFactory(IndicationSpec indication, boolean z, ClickRole role, Function0 function0) {
        this.$indication = indication;
        this.$enabled = z;
        this.$role = role;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier dVar = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        // The replace group ties the remembered slot below to this call site, and it must be
        // closed by endReplaceGroup before returning.
        aVar.startReplaceGroup(-1525724089);
        Object u = aVar.rememberedValue();
        // The Empty marker means the slot is new. The channel is created only then and is reused
        // on later recompositions.
        if (u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            u = new SharedEventChannel();
            aVar.updateRememberedValue(u);
        }
        SuspendingEventHandler suspendingEventHandler = (SuspendingEventHandler) u;
        androidx.compose.ui.Modifier a = IndicationKt.indication(androidx.compose.ui.Modifier.Companion, suspendingEventHandler, this.$indication);
        ClickRole role = this.$role;
        Function0 function0 = this.$onClick;
        boolean z = this.$enabled;
        // The handler used by the indication above goes into the click element as well. The other
        // null and false arguments are passed as they stand.
        androidx.compose.ui.Modifier V0 = a.then(new ClickableModifierElement(suspendingEventHandler, null, false, z, null, role, function0));
        aVar.endReplaceGroup();
        return V0;
    }
}
