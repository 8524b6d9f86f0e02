/*
 * Wraps an inflated root view as a ViewBinding, using mActionId to choose which concrete view type
 * getRoot casts it to.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget;

public final class ViewWrapper implements ViewBinding {
    public final int mActionId;
    public final View mRootView;

    public ViewWrapper(View view, int i) {
        this.mActionId = i;
        this.mRootView = view;
    }

    @Override
    public final View getRoot() {
        // Id 0 expects a ChartLayout and any other id a TemperatureValueWidget; a view of another
        // type throws ClassCastException.
        switch (this.mActionId) {
            case 0:
                return (ChartLayout) this.mRootView;
            default:
                return (TemperatureValueWidget) this.mRootView;
        }
    }
}
