/*
 * Wraps a layout whose root view is itself the temperature widget. bind therefore only rejects
 * null and casts, with no child lookup.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget;

/**
 * Binds the views of layout item_temperature_static: its root is the TemperatureValueWidget.
 */
public final class ItemTemperatureStaticBinding implements ViewBinding {
    public final TemperatureValueWidget rootView;

    public ItemTemperatureStaticBinding(TemperatureValueWidget rootView) {
        this.rootView = rootView;
    }

    @Override
    public TemperatureValueWidget getRoot() {
        return this.rootView;
    }

    public static ItemTemperatureStaticBinding bind(View view) {
        // A null view fails with the message rootView rather than a resource name, since no id is
        // looked up.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Any view that is not a TemperatureValueWidget throws ClassCastException here.
        return new ItemTemperatureStaticBinding((TemperatureValueWidget) view);
    }
}
