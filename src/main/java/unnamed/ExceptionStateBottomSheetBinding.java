/*
 * Holds the typed views of the exception states bottom sheet, a list and a status text under a
 * LinearLayout root. bind looks up the two ids in order and either returns the binding or throws,
 * naming the first one missing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_exception_state_bottom_sheet.
 */
public final class ExceptionStateBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView exceptionStates;
    public final AppCompatTextView status;

    public ExceptionStateBottomSheetBinding(LinearLayout rootView, RecyclerView exceptionStates, AppCompatTextView status) {
        this.rootView = rootView;
        this.exceptionStates = exceptionStates;
        this.status = status;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ExceptionStateBottomSheetBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves the missing view's id behind for the
        // message below. exceptionStates is checked before status.
        missingId: {
            id = R.id.exceptionStates;
            RecyclerView exceptionStates = ViewBindings.findChildViewById(view, id);
            if (exceptionStates == null) {
                break missingId;
            }
            id = R.id.status;
            AppCompatTextView status = ViewBindings.findChildViewById(view, id);
            if (status == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding any other root type throws
            // ClassCastException.
            return new ExceptionStateBottomSheetBinding((LinearLayout) view, exceptionStates, status);
        }
        // The id becomes its resource name for the error message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
