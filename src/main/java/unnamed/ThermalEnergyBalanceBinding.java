/*
 * Holds typed references to a LinearLayout root and five children: two anchor views, a
 * ChartLayout, a DetailsSummaryShortcutView and a TextView. bind looks them up in a fixed order
 * under the given root. It returns the binding only when all five are found; otherwise it throws
 * with the name of the first missing view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryShortcutView;
import com.zenbetor.vicare.view.chart.ChartLayout;

/**
 * Binds the views of layout thermal_energy_balance.
 */
public final class ThermalEnergyBalanceBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Plain Views are found by id like the rest. Nothing checks them beyond being present.
     */
    public final View barsSelectionAnchor;
    public final ChartLayout chartLayout;
    public final View linesSelectionAnchor;
    public final DetailsSummaryShortcutView modeSelector;
    public final TextView titleText;

    public ThermalEnergyBalanceBinding(LinearLayout rootView, View barsSelectionAnchor, ChartLayout chartLayout, View linesSelectionAnchor, DetailsSummaryShortcutView modeSelector, TextView titleText) {
        this.rootView = rootView;
        this.barsSelectionAnchor = barsSelectionAnchor;
        this.chartLayout = chartLayout;
        this.linesSelectionAnchor = linesSelectionAnchor;
        this.modeSelector = modeSelector;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ThermalEnergyBalanceBinding bind(View view) {
        int id;
        // Lookups run in the order barsSelectionAnchor, chartLayout, linesSelectionAnchor,
        // modeSelector, titleText, and the first null breaks out. For example, if chartLayout and
        // titleText are both absent, the break happens at chartLayout with id = R.id.chartLayout.
        // titleText is never searched, and only chartLayout appears in the message.
        missingId: {
            id = R.id.barsSelectionAnchor;
            View barsSelectionAnchor = ViewBindings.findChildViewById(view, id);
            if (barsSelectionAnchor == null) {
                break missingId;
            }
            id = R.id.chartLayout;
            // findChildViewById is generic and casts to the variable's type. A view with this id
            // but of another class would fail with ClassCastException rather than reach the null
            // check.
            ChartLayout chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
                break missingId;
            }
            id = R.id.linesSelectionAnchor;
            View linesSelectionAnchor = ViewBindings.findChildViewById(view, id);
            if (linesSelectionAnchor == null) {
                break missingId;
            }
            id = R.id.modeSelector;
            DetailsSummaryShortcutView modeSelector = ViewBindings.findChildViewById(view, id);
            if (modeSelector == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, since it is cast rather than found by id.
            return new ThermalEnergyBalanceBinding((LinearLayout) view, barsSelectionAnchor, chartLayout, linesSelectionAnchor, modeSelector, titleText);
        }
        // Only reached through a break, so id is always the id of the missing view. Its resource
        // name becomes part of the NullPointerException text.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
