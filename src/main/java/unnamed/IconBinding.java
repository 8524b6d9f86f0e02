/*
 * Holds the root LinearLayout of the icon layout and its seven required children in one object, so
 * callers reach them without looking them up again. Every inflate overload ends in the
 * three-argument form, which inflates the layout and passes its root to bind. bind is also the way
 * in for a view that was inflated elsewhere. bind either finds every child or throws, so a binding
 * built through it has no null fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView;
import com.zenbetor.vicare.view.IntegerView;
import com.zenbetor.vicare.view.TemperatureView;
import com.zenbetor.vicare.view.invertible.InvertibleTextView;

/**
 * Binds the views of layout icon.
 */
public final class IconBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns. The other fields are views found under it by id.
     */
    public final LinearLayout rootView;
    public final TrayView icon;
    public final IntegerView integerView;
    public final ImageView levelIndicator;
    public final ImageView mainIcon;
    public final TemperatureView temperatureView;
    public final InvertibleTextView valueText;
    public final View widget;

    public IconBinding(LinearLayout rootView, TrayView icon, IntegerView integerView, ImageView levelIndicator, ImageView mainIcon, TemperatureView temperatureView, InvertibleTextView valueText, View widget) {
        this.rootView = rootView;
        this.icon = icon;
        this.integerView = integerView;
        this.levelIndicator = levelIndicator;
        this.mainIcon = mainIcon;
        this.temperatureView = temperatureView;
        this.valueText = valueText;
        this.widget = widget;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static IconBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This overload always attaches, so parent must be non-null or addView fails.
        return inflate(inflater, parent, true);
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and bind needs that root. Passing parent still lets the root's layout params be made for
        // that container. Attaching is then done by hand just below.
        View root = inflater.inflate(R.layout.icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static IconBinding bind(View view) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        missingId: {
            id = R.id.icon;
            // findChildViewById searches the children of view and their subtrees but not view
            // itself, so the root's own id never matches here.
            TrayView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.integerView;
            IntegerView integerView = ViewBindings.findChildViewById(view, id);
            if (integerView == null) {
                break missingId;
            }
            id = R.id.levelIndicator;
            ImageView levelIndicator = ViewBindings.findChildViewById(view, id);
            if (levelIndicator == null) {
                break missingId;
            }
            id = R.id.mainIcon;
            ImageView mainIcon = ViewBindings.findChildViewById(view, id);
            if (mainIcon == null) {
                break missingId;
            }
            id = R.id.temperatureView;
            TemperatureView temperatureView = ViewBindings.findChildViewById(view, id);
            if (temperatureView == null) {
                break missingId;
            }
            id = R.id.valueText;
            InvertibleTextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.widget;
            View widget = ViewBindings.findChildViewById(view, id);
            if (widget == null) {
                break missingId;
            }
            // The cast needs the root to be a LinearLayout. Any other root type fails with
            // ClassCastException even when every child was found.
            return new IconBinding((LinearLayout) view, icon, integerView, levelIndicator, mainIcon, temperatureView, valueText, widget);
        }
        // This is reached only through a break. For example, if mainIcon is absent, id still holds
        // R.id.mainIcon, and the message ends with its full resource name, whose last part is
        // id/mainIcon.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
