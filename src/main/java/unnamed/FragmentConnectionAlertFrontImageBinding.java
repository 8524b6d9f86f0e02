/*
 * Binds the image variant of the connection-alert front layout: a FrameLayout root with an icon
 * and two text views. bind finds the three children by id and returns them with the cast root, or
 * throws naming the first one absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_connection_alert_front_image.
 */
public final class FragmentConnectionAlertFrontImageBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so code calling getRoot can use FrameLayout methods directly. bind
     * enforces this type with its cast.
     */
    public final FrameLayout rootView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public FragmentConnectionAlertFrontImageBinding(FrameLayout rootView, ImageView iconView, TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentConnectionAlertFrontImageBinding bind(View view) {
        int id;
        missingId: {
            // The icon is checked first, so a layout missing both the icon and a text view reports
            // only the icon's id.
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here, after all three
            // children were found.
            return new FragmentConnectionAlertFrontImageBinding((FrameLayout) view, iconView, subtitleView, titleView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
