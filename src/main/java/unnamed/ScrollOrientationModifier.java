/*
 * Layout node for a scrolling container along one axis, chosen by the vertical flag. It measures
 * its child unbounded along that axis, clamps its own size to the incoming constraints, and
 * records the overflow as the maximum scroll in the shared measurePolicyState. It also pulls the
 * current value back into range and stores the viewport and content sizes. Intrinsic size queries
 * likewise lift the limit on the scroll axis, and setCallback publishes range semantics for the
 * same axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ScrollOrientationModifier extends Modifier.Node implements LayoutModifierNode, ScreenCallbacks11 {
    /**
     * Shared scroll state. It must be set before the first measure, which writes its maxValue,
     * value, viewportSize and contentSize.
     */
    public InsetsHelper measurePolicyState;
    public boolean vertical;

    @Override
    public final int A(LookaheadCapablePlaceable placeable, Converter2 measurable, int height) {
        // A vertical scroller leaves the child's height unbounded, so any given height becomes
        // Integer.MAX_VALUE before the query is passed on. E does the same.
        if (this.vertical) {
            height = Integer.MAX_VALUE;
        }
        return measurable.mapPadding(height);
    }

    @Override
    public final int E(LookaheadCapablePlaceable placeable, Converter2 measurable, int height) {
        if (this.vertical) {
            height = Integer.MAX_VALUE;
        }
        return measurable.mapEnd(height);
    }

    @Override
    public final void setCallback(Layout node) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup(node, true);
        // Builds the range from two callbacks bound to this node and stores it under the vertical
        // or horizontal key to match the orientation.
        ScrollRangeInfo scrollRange = new ScrollRangeInfo(new ActionInvoker3(this, 24), new IndexedFunction0(this, 3));
        if (this.vertical) {
            SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
            node.set(key, scrollRange);
        } else {
            SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
            node.set(key, scrollRange);
        }
    }

    @Override
    public final MeasurableItem d(MeasureScope scope, ConstraintMeasurable measurable, long constraints) {
        ComposeSpacer.checkConstraints(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : PackedConstraints.maxHeight(constraints);
        // The child is measured with Integer.MAX_VALUE on the scroll axis and the incoming maximum
        // on the cross axis.
        Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, this.vertical ? PackedConstraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.getWidth();
        int constraintWidth = PackedConstraints.maxWidth(constraints);
        if (width > constraintWidth) {
            width = constraintWidth;
        }
        int height = placeable.getHeight();
        int constraintHeight = PackedConstraints.maxHeight(constraints);
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // Overflow is how far the child exceeds the clamped size on the scroll axis. For example,
        // a child height of 1500 with a max of 1000 gives 500, which becomes maxValue. It is never
        // negative.
        int overflow = placeable.getHeight() - height;
        int widthOverflow = placeable.getWidth() - width;
        if (!this.vertical) {
            overflow = widthOverflow;
        }
        InsetsHelper measurePolicyState = this.measurePolicyState;
        IntStateHolder maxValue = measurePolicyState.maxValue;
        IntStateHolder value = measurePolicyState.value;
        ((SnapshotIntState) maxValue).set(overflow);
        // Clamp the current value without recording the read in the active snapshot
        RecomposeContext previous = ((RecomposeContext.Companion) null).currentOrNull();
        Function1<Object, Unit> readObserver;
        if (previous != null) {
            readObserver = previous.getReadObserver();
        } else {
            readObserver = null;
        }
        RecomposeContext current = ((RecomposeContext.Companion) null).enter(previous);
        // The finally block restores the previous context and its read observer even if the clamp
        // throws.
        try {
            // If the content shrank, a stored value such as 700 is cut to the new overflow of 500.
            if (((SnapshotIntState) value).get() > overflow) {
                ((SnapshotIntState) value).set(overflow);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            ((RecomposeContext.Companion) null).restore(previous, current, readObserver);
        }
        ((SnapshotIntState) this.measurePolicyState.viewportSize).set(this.vertical ? height : width);
        ((SnapshotIntState) this.measurePolicyState.contentSize).set(this.vertical ? placeable.getHeight() : placeable.getWidth());
        // Reports the clamped size and passes the overflow and the child to the placement block.
        return MeasureScope.A1(scope, width, height, new ScrollOrientationPlacement(this, overflow, placeable));
    }

    @Override
    public final int i(LookaheadCapablePlaceable placeable, Converter2 measurable, int width) {
        // A horizontal scroller leaves width unbounded, so the given width becomes
        // Integer.MAX_VALUE; u does the same.
        if (!this.vertical) {
            width = Integer.MAX_VALUE;
        }
        return measurable.mapSize(width);
    }

    @Override
    public final int u(LookaheadCapablePlaceable placeable, Converter2 measurable, int width) {
        if (!this.vertical) {
            width = Integer.MAX_VALUE;
        }
        return measurable.mapStart(width);
    }
}
