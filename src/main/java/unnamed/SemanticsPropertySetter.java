/*
 * Semantics block that writes the stored integer under the card's lazy list item position key on
 * the node it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsPropertySetter implements Function1 {
    public final int value;

    public SemanticsPropertySetter(int i) {
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver node = (SemanticsPropertyReceiver) obj;
        androidx.compose.ui.semantics.SemanticsPropertyKey lazyListItemPositionKey = CardSemanticsProperties.getLazyListItemPositionKey();
        Integer value = Integer.valueOf(this.value);
        node.set(lazyListItemPositionKey, value);
        // Function1 must return an object, so Unit is returned after the property is set.
        return Unit.INSTANCE;
    }
}
