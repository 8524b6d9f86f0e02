/*
 * Holds the LinearLayout root of a forecast item layout and its status icon, date and status name
 * views. There is no inflate here: bind takes an already inflated root, looks the three views up
 * by id, and throws naming the first one it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_ecogaz_signals_forecast_today_consumption.
 */
public final class EcoGazSignalsTodayItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconStatus;
    public final TextView textDate;
    public final TextView textStatusName;

    /**
     * The trailing int is not stored; bind passes 0 for it.
     */
    public EcoGazSignalsTodayItemBinding(LinearLayout rootView, ImageView iconStatus, TextView textDate, TextView textStatusName, int unused4) {
        this.rootView = rootView;
        this.iconStatus = iconStatus;
        this.textDate = textDate;
        this.textStatusName = textStatusName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EcoGazSignalsTodayItemBinding bind(View view) {
        // Set before each lookup so that, after a break, the resource name of the view not found
        // goes into the NullPointerException message. For example, a missing textDate leaves id at
        // R.id.textDate even when textStatusName is missing too, because the block stops at the
        // first gap.
        int id;
        missingId: {
            id = R.id.iconStatus;
            ImageView iconStatus = ViewBindings.findChildViewById(view, id);
            if (iconStatus == null) {
                break missingId;
            }
            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(view, id);
            if (textDate == null) {
                break missingId;
            }
            id = R.id.textStatusName;
            TextView textStatusName = ViewBindings.findChildViewById(view, id);
            if (textStatusName == null) {
                break missingId;
            }
            return new EcoGazSignalsTodayItemBinding((LinearLayout) view, iconStatus, textDate, textStatusName, 0);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
