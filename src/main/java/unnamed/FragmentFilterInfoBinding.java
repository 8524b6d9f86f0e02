/*
 * Gives typed access to a filter-info screen: a LinearLayout root holding an alert list, five
 * MenuItemView rows, a start button and a toolbar. There is no inflate method, so a caller
 * inflates the layout and passes the root to bind. bind looks up the eight children in a fixed
 * order and constructs the binding only after every one is found; the first one missing ends the
 * method with an exception.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.alert.AlertListWidget;

/**
 * Binds the views of layout fragment_settings_filter_info.
 */
public final class FragmentFilterInfoBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout.
     */
    public final LinearLayout rootView;
    public final AlertListWidget alertList;
    /**
     * Five fields share the type MenuItemView, so only the id used for each lookup in bind decides
     * which row each field refers to; swapping two ids would still compile.
     */
    public final MenuItemView lastFilterChangeDate;
    public final MenuItemView nextFilterChangeDate;
    public final MenuItemView overdueDays;
    public final MenuItemView pollutionIndicator;
    public final MenuItemView remainingDays;
    public final Button startFilterExchange;
    public final MaterialToolbar toolbar;

    /**
     * Argument order must match the fields, since five adjacent parameters have the same type and
     * a mix-up compiles without error.
     */
    public FragmentFilterInfoBinding(LinearLayout rootView, AlertListWidget alertList, MenuItemView lastFilterChangeDate, MenuItemView nextFilterChangeDate, MenuItemView overdueDays, MenuItemView pollutionIndicator, MenuItemView remainingDays, Button startFilterExchange, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.alertList = alertList;
        this.lastFilterChangeDate = lastFilterChangeDate;
        this.nextFilterChangeDate = nextFilterChangeDate;
        this.overdueDays = overdueDays;
        this.pollutionIndicator = pollutionIndicator;
        this.remainingDays = remainingDays;
        this.startFilterExchange = startFilterExchange;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentFilterInfoBinding bind(View view) {
        // id records the current lookup so the code after the labeled block can name the child
        // that failed.
        int id;
        missingId: {
            // alertList is checked first, so if it is missing, no MenuItemView lookup runs.
            id = R.id.alertList;
            AlertListWidget alertList = ViewBindings.findChildViewById(view, id);
            if (alertList == null) {
                break missingId;
            }
            id = R.id.lastFilterChangeDate;
            MenuItemView lastFilterChangeDate = ViewBindings.findChildViewById(view, id);
            if (lastFilterChangeDate == null) {
                break missingId;
            }
            id = R.id.nextFilterChangeDate;
            MenuItemView nextFilterChangeDate = ViewBindings.findChildViewById(view, id);
            if (nextFilterChangeDate == null) {
                break missingId;
            }
            id = R.id.overdueDays;
            MenuItemView overdueDays = ViewBindings.findChildViewById(view, id);
            if (overdueDays == null) {
                break missingId;
            }
            id = R.id.pollutionIndicator;
            MenuItemView pollutionIndicator = ViewBindings.findChildViewById(view, id);
            if (pollutionIndicator == null) {
                break missingId;
            }
            id = R.id.remainingDays;
            MenuItemView remainingDays = ViewBindings.findChildViewById(view, id);
            if (remainingDays == null) {
                break missingId;
            }
            id = R.id.startFilterExchange;
            Button startFilterExchange = ViewBindings.findChildViewById(view, id);
            if (startFilterExchange == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all eight children resolve; a different
            // root type throws ClassCastException here.
            return new FragmentFilterInfoBinding((LinearLayout) view, alertList, lastFilterChangeDate, nextFilterChangeDate, overdueDays, pollutionIndicator, remainingDays, startFilterExchange, toolbar);
        }
        // Example: if alertList and lastFilterChangeDate resolve but nextFilterChangeDate does
        // not, id is R.id.nextFilterChangeDate and the message names that entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
