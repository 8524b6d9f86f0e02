package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionChangeNode extends androidx.compose.ui.Modifier.Node implements TimestampSink {
    public Function1<? super IntSizeValue, Unit> onPositionChanged;
    public final boolean isEnabled = true;
    // Both packed 32-bit halves hold Integer.MIN_VALUE, marking that nothing was reported yet.
    public long lastPosition = -9223372034707292160L;

    public PositionChangeNode(Function1<? super IntSizeValue, Unit> function1) {
        this.onPositionChanged = function1;
    }

    @Override
    public final void onTimeMillis(long value) {
        if (!IntSizeValue.areEqual(this.lastPosition, value)) {
            this.onPositionChanged.invoke(new IntSizeValue(value));
            // This is stored after the callback, so if the callback throws, the same value is
            // reported again next time.
            this.lastPosition = value;
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return this.isEnabled;
    }

    /**
     * The node behind this factory is the node itself.
     */
    @Override
    public final androidx.compose.ui.Modifier.Node createNode() {
        return this;
    }
}
