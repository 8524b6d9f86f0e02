/*
 * Adapts a Boolean view flag to the AttributeProperty contract: reads and writes go through
 * ViewAttributes.Api28Methods, and change detection compares the values by truth only.
 */
package unnamed;

import android.view.View;

public final class BooleanViewProperty extends ViewAttributes.AttributeProperty {
    @Override
    public final Object getValue(View view) {
        return ViewAttributes.Api28Methods.getFlag(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewAttributes.Api28Methods.setFlag(view, (Boolean) value);
    }

    @Override
    public final boolean isDifferent(Object value, Object newValue) {
        // Both values must be Boolean or null; null against TRUE is a change, null against FALSE
        // is not.
        Boolean oldFlag = (Boolean) value;
        Boolean newFlag = (Boolean) newValue;
        // null counts as false
        return !((oldFlag != null && oldFlag.booleanValue() ? 1 : 0) == (newFlag != null && newFlag.booleanValue() ? 1 : 0));
    }

    public BooleanViewProperty(int eventType, Class<?> valueType, int frameworkMinSdk, int classMinSdk) {
        super(eventType, valueType, frameworkMinSdk, classMinSdk);
    }
}
