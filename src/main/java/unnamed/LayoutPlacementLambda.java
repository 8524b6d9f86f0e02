/*
 * A placement callback that places every leading child and then every trailing child through the
 * given scope, passing the same reverseLayout flag to each. It reads the stateObserver value once
 * placing is done.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementLambda implements Function1 {
    public final List trailingChildren;
    public final ArrayList leadingChildren;
    public final MutableValue stateObserver;
    public final boolean reverseLayout;

    public LayoutPlacementLambda(
        MutableValue stateObserver, ArrayList leadingChildren,  List trailingChildren, boolean reverseLayout) {
        this.stateObserver = stateObserver;
        this.leadingChildren = leadingChildren;
        this.trailingChildren = trailingChildren;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public Object invoke(Object placementScope) {

        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) placementScope;
        // the flag stays raised while the children are placed
        scope.c = true;
        int sizeLeading = leadingChildren.size();
        // Leading children are placed before trailing ones, and both lists are walked by index in
        // list order.
        for (int i = 0; i < sizeLeading; i++) {
            ((LazyLayoutItem)leadingChildren.get(i)).place(scope, reverseLayout);
        }
        int sizeTrailing = trailingChildren.size();
        for (int i2 = 0; i2 < sizeTrailing; i2++) {
            ((LazyLayoutItem)trailingChildren.get(i2)).place(scope, reverseLayout);
        }
        Unit unit = Unit.INSTANCE;
        // c is lowered again before stateObserver.getValue runs, so that read falls outside the
        // flagged section.
        scope.c = false;
        stateObserver.getValue();
        return Unit.INSTANCE;
    }
}
