/*
 * View binding for a layout whose root is a ConstraintLayout holding a doughnut chart and two text
 * views, unit and value. bind looks up each child by id in turn and builds the binding only when
 * all three are found; getRoot hands back that root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartDoughnut;

public final class ChartValueViewBinding implements ViewBinding {
    public final ChartDoughnut chart;
    public final ConstraintLayout rootView;
    public final TextView unit;
    public final TextView value;

    public ChartValueViewBinding(ConstraintLayout constraintLayout, ChartDoughnut chartDoughnut, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.chart = chartDoughnut;
        this.unit = textView;
        this.value = textView2;
    }

    /**
     * i holds the id being looked up, so on failure the message names the first missing view; e.g.
     * if chart is found but unit is null, i is R.id.unit when the error is raised.
     */
    public static ChartValueViewBinding bind(View view) {
        int i = R.id.chart;
        ChartDoughnut chartDoughnut = (ChartDoughnut) ViewBindings.findChildViewById(view, R.id.chart);
        if (chartDoughnut != null) {
            i = R.id.unit;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.unit);
            if (textView != null) {
                i = R.id.value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                if (textView2 != null) {
                    // The view passed in must itself be the ConstraintLayout root, or this cast
                    // throws ClassCastException.
                    return new ChartValueViewBinding((ConstraintLayout) view, chartDoughnut, textView, textView2);
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
