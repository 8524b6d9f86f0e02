/*
 * Holds typed references to the eight child views of a LinearLayout-rooted strip with date step
 * buttons, a date text, a selection label and clear and retry views. The static bind method looks
 * each child up under a given root and passes them with the root to the constructor only when all
 * are found; otherwise it throws. The fields are final, so a binding always refers to the view
 * tree it was built from.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout chart_selection_controls.
 */
public final class ChartSelectionControlsBinding implements ViewBinding {
    /**
     * The same object that was passed to bind; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final MaterialButton decreaseDateButton;
    public final MaterialButton increaseDateButton;
    public final TextView selectedDateText;
    /**
     * clearSelection and retry are typed as plain View, so callers get only View methods on them
     * unless they cast.
     */
    public final View clearSelection;
    public final View retry;
    public final TextView selectionLabel;
    public final LinearLayout dateChangeContainer;
    public final MaterialButton deselectChartButton;

    /**
     * Stores the references as given, with no null checks; bind is what guarantees that none of
     * them is null.
     */
    public ChartSelectionControlsBinding(LinearLayout rootView, MaterialButton decreaseDateButton, MaterialButton increaseDateButton, TextView selectedDateText, View clearSelection, View retry, TextView selectionLabel, LinearLayout dateChangeContainer, MaterialButton deselectChartButton) {
        this.rootView = rootView;
        this.decreaseDateButton = decreaseDateButton;
        this.increaseDateButton = increaseDateButton;
        this.selectedDateText = selectedDateText;
        this.clearSelection = clearSelection;
        this.retry = retry;
        this.selectionLabel = selectionLabel;
        this.dateChangeContainer = dateChangeContainer;
        this.deselectChartButton = deselectChartButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChartSelectionControlsBinding bind(View view) {
        // Written before each lookup, so after a failed lookup it still holds the id that was not
        // found, which the error path turns into a name.
        int id;
        // A break out of this labeled block skips the constructor call and lands on the throw
        // below; reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.decreaseDateButton;
            // findChildViewById searches below the given root, not the root itself, and returns
            // null when no descendant has the id.
            MaterialButton decreaseDateButton = ViewBindings.findChildViewById(view, id);
            if (decreaseDateButton == null) {
                break missingId;
            }
            id = R.id.increaseDateButton;
            MaterialButton increaseDateButton = ViewBindings.findChildViewById(view, id);
            if (increaseDateButton == null) {
                break missingId;
            }
            id = R.id.selectedDateText;
            TextView selectedDateText = ViewBindings.findChildViewById(view, id);
            if (selectedDateText == null) {
                break missingId;
            }
            id = R.id.clearSelection;
            View clearSelection = ViewBindings.findChildViewById(view, id);
            if (clearSelection == null) {
                break missingId;
            }
            id = R.id.retry;
            View retry = ViewBindings.findChildViewById(view, id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.selectionLabel;
            TextView selectionLabel = ViewBindings.findChildViewById(view, id);
            if (selectionLabel == null) {
                break missingId;
            }
            id = R.id.dateChangeContainer;
            LinearLayout dateChangeContainer = ViewBindings.findChildViewById(view, id);
            if (dateChangeContainer == null) {
                break missingId;
            }
            id = R.id.deselectChartButton;
            MaterialButton deselectChartButton = ViewBindings.findChildViewById(view, id);
            if (deselectChartButton == null) {
                break missingId;
            }
            // The root cast runs only after all lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-view error.
            return new ChartSelectionControlsBinding((LinearLayout) view, decreaseDateButton, increaseDateButton, selectedDateText, clearSelection, retry, selectionLabel, dateChangeContainer, deselectChartButton);
        }
        // getResourceName gives the full package:id/entry form, so the message shows a readable id
        // name rather than a bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
