/*
 * Gives typed access to the DIY heating curve chart layout: title, description, toolbar, default
 * level text, the slope and shift rows with their values, increase and decrease buttons and
 * containers, and an included chart layout held as its own binding. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks the thirteen children up by id in a fixed order
 * and builds the binding only when every one is found; the first missing id is reported in a
 * NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout heating_curve_diy_chart.
 */
public final class HeatingCurveDiyChartBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Holds the nested binding of the included chart layout, not the included View itself.
     */
    public final ChartLayoutBinding chartLayout;
    /**
     * The four increase and decrease buttons are typed as plain View, so bind only checks that a
     * view with each id exists, whatever its class.
     */
    public final View decreaseShift;
    public final View decreaseSlope;
    public final TextView defaultLevelSlope;
    public final TextView description;
    public final View increaseShift;
    public final View increaseSlope;
    public final TextView shift;
    public final LinearLayout shiftContainer;
    public final TextView slope;
    public final LinearLayout slopeContainer;
    public final TextView title;
    public final MaterialToolbar toolbar;

    public HeatingCurveDiyChartBinding(LinearLayout rootView, ChartLayoutBinding chartLayout, View decreaseShift, View decreaseSlope, TextView defaultLevelSlope, TextView description, View increaseShift, View increaseSlope, TextView shift, LinearLayout shiftContainer, TextView slope, LinearLayout slopeContainer, TextView title, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chartLayout = chartLayout;
        this.decreaseShift = decreaseShift;
        this.decreaseSlope = decreaseSlope;
        this.defaultLevelSlope = defaultLevelSlope;
        this.description = description;
        this.increaseShift = increaseShift;
        this.increaseSlope = increaseSlope;
        this.shift = shift;
        this.shiftContainer = shiftContainer;
        this.slope = slope;
        this.slopeContainer = slopeContainer;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingCurveDiyChartBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static HeatingCurveDiyChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. It is added to parent afterwards only when asked,
        // so parent must be non-null in that case, and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.heating_curve_diy_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingCurveDiyChartBinding bind(View view) {
        // id tracks the lookup in progress; a break leaves it on the missing view for the error
        // message.
        int id;
        missingId: {
            id = R.id.chartLayout;
            View chartLayoutView = ViewBindings.findChildViewById(view, id);
            if (chartLayoutView == null) {
                break missingId;
            }
            // The found view is turned into its nested binding before the next lookup, so
            // ChartLayoutBinding.bind runs even if a later view turns out to be missing.
            ChartLayoutBinding chartLayout = ChartLayoutBinding.bind(chartLayoutView);
            id = R.id.decreaseShift;
            View decreaseShift = ViewBindings.findChildViewById(view, id);
            if (decreaseShift == null) {
                break missingId;
            }
            id = R.id.decreaseSlope;
            View decreaseSlope = ViewBindings.findChildViewById(view, id);
            if (decreaseSlope == null) {
                break missingId;
            }
            id = R.id.defaultLevelSlope;
            // The typed local makes the generic lookup cast its result, so a view of another class
            // under this id throws ClassCastException instead of the missing-view error.
            TextView defaultLevelSlope = ViewBindings.findChildViewById(view, id);
            if (defaultLevelSlope == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.increaseShift;
            View increaseShift = ViewBindings.findChildViewById(view, id);
            if (increaseShift == null) {
                break missingId;
            }
            id = R.id.increaseSlope;
            View increaseSlope = ViewBindings.findChildViewById(view, id);
            if (increaseSlope == null) {
                break missingId;
            }
            id = R.id.shift;
            TextView shift = ViewBindings.findChildViewById(view, id);
            if (shift == null) {
                break missingId;
            }
            id = R.id.shiftContainer;
            LinearLayout shiftContainer = ViewBindings.findChildViewById(view, id);
            if (shiftContainer == null) {
                break missingId;
            }
            id = R.id.slope;
            TextView slope = ViewBindings.findChildViewById(view, id);
            if (slope == null) {
                break missingId;
            }
            id = R.id.slopeContainer;
            LinearLayout slopeContainer = ViewBindings.findChildViewById(view, id);
            if (slopeContainer == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Arguments are positional and several share the View type, so their order must match
            // the constructor's parameters; a swap would still compile.
            return new HeatingCurveDiyChartBinding((LinearLayout) view, chartLayout, decreaseShift, decreaseSlope, defaultLevelSlope, description, increaseShift, increaseSlope, shift, shiftContainer, slope, slopeContainer, title, toolbar);
        }
        // getResourceName yields the full package:type/entry name of the missing id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
