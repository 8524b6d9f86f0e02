/*
 * A no-argument callback over one mutable value. Kinds 0 and 1 set the value to false and return
 * Unit. Any other kind reads the value as a LayoutNode2 and fails when it is missing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequiredValueGetter implements Function0 {
    public final int kind;
    public final MutableValue state;

    public RequiredValueGetter(MutableValue mutableValue, int i) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableValue mutableValue = this.state;
        switch (i) {
            case 0:
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                LayoutNode2 layoutNode2 = (LayoutNode2) mutableValue.getValue();
                // A null value triggers throwIllegalState with the message "Required value was
                // null."; a non-null node is returned as it is.
                if (layoutNode2 == null) {
                    ErrorReporter.throwIllegalState("Required value was null.");
                    MiscAdapter.throwUnreachable();
                    layoutNode2 = null;
                }
                return layoutNode2;
        }
    }
}
