/*
 * Holds typed references to the fifteen views of the heating zone list item layout. inflate
 * creates the layout and passes its root to bind, which looks up fourteen children by id. bind
 * then returns the binding, or throws naming the first child it could not find, so a returned
 * binding never has a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout heating_zone_item.
 */
public final class HeatingZoneItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MenuItemView editItem;
    public final HeadlineView headline;
    public final MenuItemView helpItem;
    public final MenuItemView menuItem;
    /**
     * Typed as plain View, so any view class with this id satisfies the lookup; the same holds for
     * tertiaryItem.
     */
    public final View primaryItem;
    public final Button saveButton;
    public final LinearLayout saveContainer;
    public final MenuItemView secondaryItem;
    public final MenuItemView statusItem;
    public final MenuItemView subscriptionItem;
    /**
     * The temperature row is the framework NumberPicker rather than a MenuItemView.
     */
    public final NumberPicker temperatureItem;
    public final View tertiaryItem;
    public final MenuItemView toggleItem;
    public final LinearLayout zoneRow;

    /**
     * Takes the fields in alphabetical order after the root. Callers must keep this order, since
     * several parameters share the MenuItemView type and a swap would still compile.
     */
    public HeatingZoneItemBinding(LinearLayout rootView, MenuItemView editItem, HeadlineView headline, MenuItemView helpItem, MenuItemView menuItem, View primaryItem, Button saveButton, LinearLayout saveContainer, MenuItemView secondaryItem, MenuItemView statusItem, MenuItemView subscriptionItem, NumberPicker temperatureItem, View tertiaryItem, MenuItemView toggleItem, LinearLayout zoneRow) {
        this.rootView = rootView;
        this.editItem = editItem;
        this.headline = headline;
        this.helpItem = helpItem;
        this.menuItem = menuItem;
        this.primaryItem = primaryItem;
        this.saveButton = saveButton;
        this.saveContainer = saveContainer;
        this.secondaryItem = secondaryItem;
        this.statusItem = statusItem;
        this.subscriptionItem = subscriptionItem;
        this.temperatureItem = temperatureItem;
        this.tertiaryItem = tertiaryItem;
        this.toggleItem = toggleItem;
        this.zoneRow = zoneRow;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingZoneItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, so layout parameters on its root are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static HeatingZoneItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so bind gets the item's own root
        // rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.heating_zone_item, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingZoneItemBinding bind(View view) {
        // Holds the id of the lookup in progress; a failed lookup breaks out of the labelled block
        // with it still set. For example, a layout missing saveButton is reported as saveButton
        // even though editItem through primaryItem were found.
        int id;
        missingId: {
            id = R.id.editItem;
            MenuItemView editItem = ViewBindings.findChildViewById(view, id);
            if (editItem == null) {
                break missingId;
            }
            id = R.id.headline;
            HeadlineView headline = ViewBindings.findChildViewById(view, id);
            if (headline == null) {
                break missingId;
            }
            id = R.id.helpItem;
            MenuItemView helpItem = ViewBindings.findChildViewById(view, id);
            if (helpItem == null) {
                break missingId;
            }
            id = R.id.menuItem;
            MenuItemView menuItem = ViewBindings.findChildViewById(view, id);
            if (menuItem == null) {
                break missingId;
            }
            id = R.id.primaryItem;
            View primaryItem = ViewBindings.findChildViewById(view, id);
            if (primaryItem == null) {
                break missingId;
            }
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.saveContainer;
            LinearLayout saveContainer = ViewBindings.findChildViewById(view, id);
            if (saveContainer == null) {
                break missingId;
            }
            id = R.id.secondaryItem;
            MenuItemView secondaryItem = ViewBindings.findChildViewById(view, id);
            if (secondaryItem == null) {
                break missingId;
            }
            id = R.id.statusItem;
            MenuItemView statusItem = ViewBindings.findChildViewById(view, id);
            if (statusItem == null) {
                break missingId;
            }
            id = R.id.subscriptionItem;
            MenuItemView subscriptionItem = ViewBindings.findChildViewById(view, id);
            if (subscriptionItem == null) {
                break missingId;
            }
            id = R.id.temperatureItem;
            NumberPicker temperatureItem = ViewBindings.findChildViewById(view, id);
            if (temperatureItem == null) {
                break missingId;
            }
            id = R.id.tertiaryItem;
            View tertiaryItem = ViewBindings.findChildViewById(view, id);
            if (tertiaryItem == null) {
                break missingId;
            }
            id = R.id.toggleItem;
            MenuItemView toggleItem = ViewBindings.findChildViewById(view, id);
            if (toggleItem == null) {
                break missingId;
            }
            id = R.id.zoneRow;
            LinearLayout zoneRow = ViewBindings.findChildViewById(view, id);
            if (zoneRow == null) {
                break missingId;
            }
            // Reached only when all fourteen children were found; the inflated root must itself be
            // a LinearLayout or this cast throws ClassCastException.
            return new HeatingZoneItemBinding((LinearLayout) view, editItem, headline, helpItem, menuItem, primaryItem, saveButton, saveContainer, secondaryItem, statusItem, subscriptionItem, temperatureItem, tertiaryItem, toggleItem, zoneRow);
        }
        // Turns the numeric id into its resource name so the exception says which view the layout
        // lacks.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
