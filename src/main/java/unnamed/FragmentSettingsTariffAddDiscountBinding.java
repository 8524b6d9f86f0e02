/*
 * Wraps a layout as typed references to its root LinearLayout, nine descendant views, and one
 * nested ToolbarBinding for the included toolbarWrapper. inflate inflates the layout and
 * optionally attaches the root, then bind searches ten ids in a fixed order. For toolbarWrapper,
 * bind hands the found view to ToolbarBinding.bind and stores that binding instead of the view.
 * The root is cast and the constructor called only when every id is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.textinputvalue.price.TextInputPriceView;

/**
 * Binds the views of layout fragment_settings_tariff_add_discount.
 */
public final class FragmentSettingsTariffAddDiscountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MenuItemView appliedToItem;
    public final Button buttonDelete;
    public final Button buttonNext;
    public final Button buttonSave;
    /**
     * A LinearLayout found by id like the other descendants; it is distinct from rootView even
     * though both share the type.
     */
    public final LinearLayout descriptionWrapper;
    /**
     * Held as plain View, unlike the MenuItemView rows appliedToItem and withinItem, so it offers
     * only View methods without a cast.
     */
    public final View discountTypeItem;
    public final TextInputPriceView discountsView;
    public final TextInputEditText editButtons;
    /**
     * Not a view but the binding object ToolbarBinding.bind built from the view with id
     * toolbarWrapper.
     */
    public final ToolbarBinding toolbarWrapper;
    public final MenuItemView withinItem;

    /**
     * Stores arguments unchecked in bind's order. Three parameters are Buttons and two are
     * MenuItemViews, so a swap among them would compile unnoticed.
     */
    public FragmentSettingsTariffAddDiscountBinding(LinearLayout rootView, MenuItemView appliedToItem, Button buttonDelete, Button buttonNext, Button buttonSave, LinearLayout descriptionWrapper, View discountTypeItem, TextInputPriceView discountsView, TextInputEditText editButtons, ToolbarBinding toolbarWrapper, MenuItemView withinItem) {
        this.rootView = rootView;
        this.appliedToItem = appliedToItem;
        this.buttonDelete = buttonDelete;
        this.buttonNext = buttonNext;
        this.buttonSave = buttonSave;
        this.descriptionWrapper = descriptionWrapper;
        this.discountTypeItem = discountTypeItem;
        this.discountsView = discountsView;
        this.editButtons = editButtons;
        this.toolbarWrapper = toolbarWrapper;
        this.withinItem = withinItem;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes are not
     * resolved against any parent.
     */
    public static FragmentSettingsTariffAddDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsTariffAddDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout's own root rather than
        // parent, and that root is what bind wraps.
        View root = inflater.inflate(R.layout.fragment_settings_tariff_add_discount, parent, false);
        // attachToParent true with a null parent fails at addView. The view is added before bind,
        // so it remains in parent if a lookup then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsTariffAddDiscountBinding bind(View view) {
        // Set before each search, so after a break it still holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.appliedToItem;
            // findChildViewById searches below the root only, so a root that is not a ViewGroup
            // fails here and the error names appliedToItem.
            MenuItemView appliedToItem = ViewBindings.findChildViewById(view, id);
            if (appliedToItem == null) {
                break missingId;
            }
            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(view, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.descriptionWrapper;
            LinearLayout descriptionWrapper = ViewBindings.findChildViewById(view, id);
            if (descriptionWrapper == null) {
                break missingId;
            }
            id = R.id.discountTypeItem;
            View discountTypeItem = ViewBindings.findChildViewById(view, id);
            if (discountTypeItem == null) {
                break missingId;
            }
            id = R.id.discountsView;
            TextInputPriceView discountsView = ViewBindings.findChildViewById(view, id);
            if (discountsView == null) {
                break missingId;
            }
            id = R.id.editButtons;
            // Typed TextInputEditText; a view of another class under this id fails with
            // ClassCastException at this assignment rather than the missing-view error.
            TextInputEditText editButtons = ViewBindings.findChildViewById(view, id);
            if (editButtons == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            // The included toolbar's root is found as a plain View first, so a missing include is
            // still reported as toolbarWrapper through the shared error path.
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // Runs before id moves to withinItem. Nothing here catches, so any exception from
            // ToolbarBinding.bind leaves this method unchanged and is not turned into the
            // missing-view message.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            id = R.id.withinItem;
            MenuItemView withinItem = ViewBindings.findChildViewById(view, id);
            if (withinItem == null) {
                break missingId;
            }
            // Reached only after all ten lookups and the nested bind succeed; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new FragmentSettingsTariffAddDiscountBinding((LinearLayout) view, appliedToItem, buttonDelete, buttonNext, buttonSave, descriptionWrapper, discountTypeItem, discountsView, editButtons, toolbarWrapper, withinItem);
        }
        // The failing id is turned into its full package:type/entry name for the unchecked
        // NullPointerException.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
