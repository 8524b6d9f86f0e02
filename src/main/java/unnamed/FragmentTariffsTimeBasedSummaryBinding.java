/*
 * Holds one instance of the fragment_tariffs_time_based_summary view tree: a FrameLayout root with
 * three buttons, a price RecyclerView, a weekly schedule widget and an included toolbar kept as a
 * nested ToolbarBinding. bind takes an already inflated root and finds the six children by id in
 * field order. It wraps the toolbar last and throws, naming the first id not found.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;

/**
 * Binds the views of layout fragment_tariffs_time_based_summary.
 */
public final class FragmentTariffsTimeBasedSummaryBinding implements ViewBinding {
    /**
     * This root is a FrameLayout, unlike the LinearLayout roots of the other tariff screens, and
     * getRoot returns that type.
     */
    public final FrameLayout rootView;
    /**
     * Found by the snake_case id add_working_price_button; field names here do not always match
     * their ids.
     */
    public final Button addWorkingPriceButton;
    public final Button copyDayButton;
    public final Button nextButton;
    public final RecyclerView prices;
    public final WeeklyScheduleWidget scheduleWidget;
    public final ToolbarBinding toolbarWrapper;

    public FragmentTariffsTimeBasedSummaryBinding(FrameLayout rootView, Button addWorkingPriceButton, Button copyDayButton, Button nextButton, RecyclerView prices, WeeklyScheduleWidget scheduleWidget, ToolbarBinding toolbarWrapper) {
        this.rootView = rootView;
        this.addWorkingPriceButton = addWorkingPriceButton;
        this.copyDayButton = copyDayButton;
        this.nextButton = nextButton;
        this.prices = prices;
        this.scheduleWidget = scheduleWidget;
        this.toolbarWrapper = toolbarWrapper;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentTariffsTimeBasedSummaryBinding bind(View view) {
        // Holds the id under lookup, so a break reports the missing view.
        int id;
        missingId: {
            id = R.id.add_working_price_button;
            Button addWorkingPriceButton = ViewBindings.findChildViewById(view, id);
            if (addWorkingPriceButton == null) {
                break missingId;
            }
            id = R.id.copyDayButton;
            Button copyDayButton = ViewBindings.findChildViewById(view, id);
            if (copyDayButton == null) {
                break missingId;
            }
            // The id is next_button, not nextButton as in the time-based information layout.
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.prices;
            RecyclerView prices = ViewBindings.findChildViewById(view, id);
            if (prices == null) {
                break missingId;
            }
            id = R.id.scheduleWidget;
            WeeklyScheduleWidget scheduleWidget = ViewBindings.findChildViewById(view, id);
            if (scheduleWidget == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // Runs only after all six lookups succeed.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            return new FragmentTariffsTimeBasedSummaryBinding((FrameLayout) view, addWorkingPriceButton, copyDayButton, nextButton, prices, scheduleWidget, toolbarWrapper);
        }
        // Example: if only scheduleWidget is missing, the first four lookups pass and id is the
        // scheduleWidget id. The toolbar is never looked up, and the message names scheduleWidget.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
