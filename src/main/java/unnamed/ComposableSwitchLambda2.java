/*
 * Captures a modifier, three flags and three callbacks, and renders SupportCardsKt.supportCards
 * with them when Compose invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLongClick;

    /**
     * Arguments arrive with enabled before checked and onLongClick before onDismiss, and
     * supportCards receives them in that same order.
     */
    public ComposableSwitchLambda2(androidx.compose.ui.Modifier modifier, boolean enabled, boolean checked, boolean expanded, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int i) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The changed value handed to supportCards is computed on each call as
        // AppUtils2.interleaveBits(1).
        int interleaveBits = AppUtils2.interleaveBits(1);
        SupportCardsKt.supportCards(this.modifier, this.enabled, this.checked, this.expanded, this.onClick, this.onLongClick, this.onDismiss, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
