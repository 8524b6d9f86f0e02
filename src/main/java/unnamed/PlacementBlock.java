package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two kinds that are non-zero-based share no code. Kinds 0 and 1 place identically. Any other
 * kind uses the second placement call. All place at offset (0, 0).
 */
public final class PlacementBlock implements Function1 {
    public final int kind;
    public final androidx.compose.ui.layout.r placeable;

    public PlacementBlock(androidx.compose.ui.layout.r placeable, int i) {
        this.kind = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        androidx.compose.ui.layout.r.a scope = (androidx.compose.ui.layout.r.a) obj;
        switch (i) {
            case 0:
                androidx.compose.ui.layout.r.a.k(scope, this.placeable, 0, 0);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                androidx.compose.ui.layout.r.a.k(scope, this.placeable, 0, 0);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                androidx.compose.ui.layout.r.a.n(scope, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
