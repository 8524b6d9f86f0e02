/*
 * Holds the typed views of the newsfeed message details layout, whose root is an
 * EventHistoryDetailsView. bind looks up the five child ids in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.EventHistoryDetailsView;

/**
 * Binds the views of layout view_newsfeed_message_details.
 */
public final class EventHistoryDetailsBinding implements ViewBinding {
    /**
     * The view that bind was called with, cast to its layout type; getRoot returns it.
     */
    public final EventHistoryDetailsView rootView;
    public final ImageView deviceIcon;
    public final TextView deviceText;
    public final View divider;
    public final ImageView iconTime;
    public final TextView textTime;

    public EventHistoryDetailsBinding(EventHistoryDetailsView rootView, ImageView deviceIcon, TextView deviceText, View divider, ImageView iconTime, TextView textTime) {
        this.rootView = rootView;
        this.deviceIcon = deviceIcon;
        this.deviceText = deviceText;
        this.divider = divider;
        this.iconTime = iconTime;
        this.textTime = textTime;
    }

    @Override
    public EventHistoryDetailsView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EventHistoryDetailsBinding bind(View view) {
        int id;
        // Each lookup sets id before its check, so when a break leaves this block, id holds the
        // view that was missing and the lookups after it are not tried.
        missingId: {
            id = R.id.deviceIcon;
            ImageView deviceIcon = ViewBindings.findChildViewById(view, id);
            if (deviceIcon == null) {
                break missingId;
            }
            id = R.id.deviceText;
            TextView deviceText = ViewBindings.findChildViewById(view, id);
            if (deviceText == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.iconTime;
            ImageView iconTime = ViewBindings.findChildViewById(view, id);
            if (iconTime == null) {
                break missingId;
            }
            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(view, id);
            if (textTime == null) {
                break missingId;
            }
            // All five views were found. The cast throws ClassCastException when the bound view is
            // not an EventHistoryDetailsView.
            return new EventHistoryDetailsBinding((EventHistoryDetailsView) view, deviceIcon, deviceText, divider, iconTime, textTime);
        }
        // Turns the numeric id into its resource name, so the message shows the view's name rather
        // than a number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
