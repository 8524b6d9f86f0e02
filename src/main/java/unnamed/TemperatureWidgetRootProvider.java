/*
 * Adapts a TemperatureValueWidget to RootViewProvider by returning the widget itself as the root
 * view, so callers can treat it as a plain View.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget;

public final class TemperatureWidgetRootProvider implements RootViewProvider {
    public final TemperatureValueWidget widget;

    public TemperatureWidgetRootProvider(TemperatureValueWidget widget) {
        this.widget = widget;
    }

    @Override
    public final View getRoot() {
        return widget;
    }
}
