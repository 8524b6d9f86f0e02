/*
 * Puts one of two callbacks behind Kotlin's Function1, chosen by the kind fixed at construction.
 * Kind 0 treats the target as a List and the argument as an index. Any other kind treats the
 * target as a LayoutNode2 and the argument as a Matrix4 whose values are applied to that node.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // A negative or too-large index makes List.get throw IndexOutOfBoundsException;
                // otherwise this branch returns null.
                int index = ((Number) obj).intValue();
                ((List) target).get(index);
                return null;
            default:
                float[] values = ((Matrix4) obj).values;
                LayoutNode2 layoutNode = (LayoutNode2) target;
                // A detached node is left alone, and Unit is still returned.
                if (layoutNode.isAttached()) {
                    LayoutNodeUtils.requireOwner(layoutNode).applyTransform(layoutNode, values);
                }
                return Unit.INSTANCE;
        }
    }
}
