/*
 * Holds an inflated view and reports it as the binding root. getRoot casts the view by kind: 0 and
 * 1 expect a TextView, and every other kind expects a SensorValuesView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

public final class RootViewHolder4 implements ViewBinding{
    public final int kind;
    public final View secondaryView;
    public final View view;

    public RootViewHolder4(View view, View view2, int i) {
        this.kind = i;
        this.view = view;
        this.secondaryView = view2;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                // A view of the wrong type for its kind throws a ClassCastException here, not at
                // construction.
                return (TextView) this.view;
            case 1:
                return (TextView) this.view;
            default:
                return (SensorValuesView) this.view;
        }
    }
}
