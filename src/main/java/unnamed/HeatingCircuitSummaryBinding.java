/*
 * Holds typed references to the views of heating_circuit_summary: three included level layouts,
 * each wrapped in a DetailsSummaryLevelBinding, two DetailsSummaryViews and a ProgressBar. There
 * is no inflate method. bind is given the already inflated include root and looks each id up
 * beneath it. It throws a NullPointerException that names the first id it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;

/**
 * Binds the views of layout heating_circuit_summary (the heating circuit screen's summary, included
 * in heating_circuit as roomDetailsSummary). detailsSection and manualSection are DetailsSummaryViews
 * (each an include of details_screen).
 */
public final class HeatingCircuitSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Built from the view under R.id.defaultLevel; manualLevel and permanentLevel are built the
     * same way from their own ids.
     */
    public final DetailsSummaryLevelBinding defaultLevel;
    public final DetailsSummaryView detailsSection;
    public final DetailsSummaryLevelBinding manualLevel;
    public final DetailsSummaryView manualSection;
    public final DetailsSummaryLevelBinding permanentLevel;
    public final ProgressBar progress;

    public HeatingCircuitSummaryBinding(LinearLayout rootView, DetailsSummaryLevelBinding defaultLevel, DetailsSummaryView detailsSection, DetailsSummaryLevelBinding manualLevel, DetailsSummaryView manualSection, DetailsSummaryLevelBinding permanentLevel, ProgressBar progress) {
        this.rootView = rootView;
        this.defaultLevel = defaultLevel;
        this.detailsSection = detailsSection;
        this.manualLevel = manualLevel;
        this.manualSection = manualSection;
        this.permanentLevel = permanentLevel;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingCircuitSummaryBinding bind(View view) {
        int id;
        // Lookups run in field order; a failure breaks out here with id left on the failing
        // lookup, so only the return inside avoids the throw below.
        missingId: {
            id = R.id.defaultLevel;
            View defaultLevelView = ViewBindings.findChildViewById(view, id);
            if (defaultLevelView == null) {
                break missingId;
            }
            // Wrapped at once, so this nested binding exists before detailsSection is looked up.
            DetailsSummaryLevelBinding defaultLevel = DetailsSummaryLevelBinding.bind(defaultLevelView);
            id = R.id.detailsSection;
            DetailsSummaryView detailsSection = ViewBindings.findChildViewById(view, id);
            if (detailsSection == null) {
                break missingId;
            }
            id = R.id.manualLevel;
            View manualLevelView = ViewBindings.findChildViewById(view, id);
            if (manualLevelView == null) {
                break missingId;
            }
            DetailsSummaryLevelBinding manualLevel = DetailsSummaryLevelBinding.bind(manualLevelView);
            id = R.id.manualSection;
            DetailsSummaryView manualSection = ViewBindings.findChildViewById(view, id);
            if (manualSection == null) {
                break missingId;
            }
            id = R.id.permanentLevel;
            View permanentLevelView = ViewBindings.findChildViewById(view, id);
            if (permanentLevelView == null) {
                break missingId;
            }
            DetailsSummaryLevelBinding permanentLevel = DetailsSummaryLevelBinding.bind(permanentLevelView);
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            // The cast requires the include root to be a LinearLayout.
            return new HeatingCircuitSummaryBinding((LinearLayout) view, defaultLevel, detailsSection, manualLevel, manualSection, permanentLevel, progress);
        }
        // Example: with defaultLevel and detailsSection present but manualLevel missing, id is
        // R.id.manualLevel here and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
