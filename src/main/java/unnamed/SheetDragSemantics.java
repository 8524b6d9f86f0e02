/*
 * Adds accessibility actions for a bottom sheet when applied to a SemanticsPropertyReceiver,
 * choosing which actions to add from the sheet's current anchored value. The flag, labels, dismiss
 * callback and coroutine scope are captured at construction. When the flag is false no action is
 * added. The function always returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.semantics.SemanticsActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SheetDragSemantics implements Function1 {
    public final boolean enabled;
    public final androidx.compose.material3.SheetState sheetState;
    public final String expandLabel;
    public final String partiallyExpandedLabel;
    public final String collapseLabel;
    public final Function0 onDismiss;
    public final kotlinx.coroutines.CoroutineScope scope;

    public SheetDragSemantics(boolean bl, androidx.compose.material3.SheetState sheetState, String string2, String string3, String string4, Function0 function0, kotlinx.coroutines.CoroutineScope coroutineContextProvider) {
        this.enabled = bl;
        this.sheetState = sheetState;
        this.expandLabel = string2;
        this.partiallyExpandedLabel = string3;
        this.collapseLabel = string4;
        this.onDismiss = function0;
        this.scope = coroutineContextProvider;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.material3.SheetState sheetState = this.sheetState;
        AnchoredDraggableState anchoredDraggableState = sheetState.d;
        SemanticsPropertyReceiver semanticsNode = (SemanticsPropertyReceiver) object;
        // When the flag is off, the receiver is left unchanged.
        if (this.enabled) {
            // The first action always carries expandLabel and wraps onDismiss.
            BoundedFloatSupplier boundedFloatSupplier = new BoundedFloatSupplier(1, this.onDismiss);
            semanticsNode.set(SemanticsActions.v, new LabeledAction<>(this.expandLabel, boundedFloatSupplier));
            // When the sheet's current value is PartiallyExpanded, an action with
            // partiallyExpandedLabel is added, built from the sheet state and the scope.
            if (((SheetValue) ((MutableStateImpl) anchoredDraggableState.g).getValue()) == SheetValue.PartiallyExpanded) {
                androidx.compose.material3.h expandAction = new androidx.compose.material3.h(sheetState, this.scope, sheetState);
                semanticsNode.set(SemanticsActions.t, new LabeledAction<>(this.partiallyExpandedLabel, expandAction));
            } else if (anchoredDraggableState.e().c(SheetValue.PartiallyExpanded)) {
                androidx.compose.material3.i collapseAction = new androidx.compose.material3.i(sheetState, this.scope);
                semanticsNode.set(SemanticsActions.u, new LabeledAction<>(this.collapseLabel, collapseAction));
            }
        }
        return Unit.INSTANCE;
    }
}
