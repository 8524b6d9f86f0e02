/*
 * Restart lambda that calls FeedbackCard again with the modifier, items, enabled flag, select and
 * cancel callbacks captured at construction, and with the composer supplied at call time.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPickerLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onCancel;
    /**
     * The change flags of the original call, stored so the restarted call can rebuild them.
     */
    public final int changed;

    public ListPickerLambda(androidx.compose.ui.Modifier dVar, List list, boolean z, Function1 function1, Function0 function0, int i) {
        this.modifier = dVar;
        this.items = list;
        this.enabled = z;
        this.onSelect = function1;
        this.onCancel = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; it is only null-checked and otherwise ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored flags before AppUtils2.interleaveBits converts them. For
        // example, stored flags of 6 become 7 first.
        int iInterleaveBits = AppUtils2.interleaveBits(this.changed | 1);
        FeedbackCardsKt.FeedbackCard(this.modifier, this.items, this.enabled, this.onSelect, this.onCancel, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
