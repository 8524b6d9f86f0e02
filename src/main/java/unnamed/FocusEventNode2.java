/*
 * Modifier node that forwards each handled event to its callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusEventNode2 extends androidx.compose.ui.Modifier.Node implements TimeEventHandler {
    public Function1<? super LayoutNode2, Unit> callback;

    public FocusEventNode2() {
        // throw null raises NullPointerException, so this constructor can never produce an
        // instance.
        throw null;
    }

    @Override
    public final void handleEvent(LayoutNode2 event) {
        // callback must be set before the first event; while it is null this line throws
        // NullPointerException.
        callback.invoke(event);
    }

    /**
     * The int argument is ignored, and callback starts out null.
     */
    public FocusEventNode2(int i) {}
}
