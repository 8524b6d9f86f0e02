/*
 * Turns an inflated room details layout into one object that holds its root and sixteen child
 * views, two of them (summary and temperature) wrapped in their own nested bindings. inflate
 * creates the view and passes its root to bind. bind walks the ids in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names it; otherwise it
 * returns a binding whose fields are all non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.view.DisableableImageButton;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout room_details.
 */
public final class RoomDetailsBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to LinearLayout.
     */
    public final LinearLayout rootView;
    public final MaterialCardView climateSensorOnlyContainer;
    /**
     * content, demand, manual, fractalBackground, schedule and alert are typed as plain View, so
     * bind checks only that they exist, not their class.
     */
    public final View content;
    public final DisableableImageButton decreaseButton;
    public final View demand;
    public final FunctionalView fractal;
    public final HtmlTextView header;
    public final DisableableImageButton increaseButton;
    public final View manual;
    /**
     * Nested binding built from the view with id roomDetailsSummary; the duration button is
     * reached through this summary binding.
     */
    public final RoomDetailsSummaryBinding roomDetailsSummary;
    public final Button saveButton;
    /**
     * Built by RoomDetailsTemperatureBinding.bind from the view with id temperature.
     */
    public final RoomDetailsTemperatureBinding temperature;
    public final MaterialToolbar toolbar;
    public final View fractalBackground;
    public final View schedule;
    public final SensorValuesView sensorValues;
    public final View alert;

    /**
     * Takes views that are already resolved and checks none of them; bind is the path that
     * guarantees none are null.
     */
    public RoomDetailsBinding(LinearLayout rootView, MaterialCardView climateSensorOnlyContainer, View content, DisableableImageButton decreaseButton, View demand, FunctionalView fractal, HtmlTextView header, DisableableImageButton increaseButton, View manual, RoomDetailsSummaryBinding roomDetailsSummary, Button saveButton, RoomDetailsTemperatureBinding temperature, MaterialToolbar toolbar, View fractalBackground, View schedule, SensorValuesView sensorValues, View alert) {
        this.rootView = rootView;
        this.climateSensorOnlyContainer = climateSensorOnlyContainer;
        this.content = content;
        this.decreaseButton = decreaseButton;
        this.demand = demand;
        this.fractal = fractal;
        this.header = header;
        this.increaseButton = increaseButton;
        this.manual = manual;
        this.roomDetailsSummary = roomDetailsSummary;
        this.saveButton = saveButton;
        this.temperature = temperature;
        this.toolbar = toolbar;
        this.fractalBackground = fractalBackground;
        this.schedule = schedule;
        this.sensorValues = sensorValues;
        this.alert = alert;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RoomDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params while keeping the
        // layout root as inflate's result, which bind needs. Attaching is done below.
        View root = inflater.inflate(R.layout.room_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomDetailsBinding bind(View view) {
        int id;
        // id tracks the lookup in progress, so any break leaves it naming the first absent view,
        // and the lookups after that one are skipped.
        missingId: {
            id = R.id.climateSensorOnlyContainer;
            MaterialCardView climateSensorOnlyContainer = ViewBindings.findChildViewById(view, id);
            if (climateSensorOnlyContainer == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.decreaseButton;
            DisableableImageButton decreaseButton = ViewBindings.findChildViewById(view, id);
            if (decreaseButton == null) {
                break missingId;
            }
            id = R.id.demand;
            View demand = ViewBindings.findChildViewById(view, id);
            if (demand == null) {
                break missingId;
            }
            id = R.id.fractal;
            FunctionalView fractal = ViewBindings.findChildViewById(view, id);
            if (fractal == null) {
                break missingId;
            }
            id = R.id.header;
            HtmlTextView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.increaseButton;
            DisableableImageButton increaseButton = ViewBindings.findChildViewById(view, id);
            if (increaseButton == null) {
                break missingId;
            }
            id = R.id.manual;
            View manual = ViewBindings.findChildViewById(view, id);
            if (manual == null) {
                break missingId;
            }
            id = R.id.roomDetailsSummary;
            View roomDetailsSummaryView = ViewBindings.findChildViewById(view, id);
            if (roomDetailsSummaryView == null) {
                break missingId;
            }
            // Binding the summary at this point means a problem inside it, such as a missing
            // duration view, surfaces as that binding's own exception before saveButton and the
            // later ids are checked.
            RoomDetailsSummaryBinding roomDetailsSummary = RoomDetailsSummaryBinding.bind(roomDetailsSummaryView);
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.temperature;
            View temperatureView = ViewBindings.findChildViewById(view, id);
            if (temperatureView == null) {
                break missingId;
            }
            // Same pattern as the summary: the nested bind runs before toolbar is looked up, so
            // its failures are reported first.
            RoomDetailsTemperatureBinding temperature = RoomDetailsTemperatureBinding.bind(temperatureView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.fractalBackground;
            View fractalBackground = ViewBindings.findChildViewById(view, id);
            if (fractalBackground == null) {
                break missingId;
            }
            id = R.id.schedule;
            View schedule = ViewBindings.findChildViewById(view, id);
            if (schedule == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.alert;
            View alert = ViewBindings.findChildViewById(view, id);
            if (alert == null) {
                break missingId;
            }
            // The root cast assumes room_details has a LinearLayout root; any other root type
            // throws a ClassCastException here instead of the missing-view error.
            return new RoomDetailsBinding((LinearLayout) view, climateSensorOnlyContainer, content, decreaseButton, demand, fractal, header, increaseButton, manual, roomDetailsSummary, saveButton, temperature, toolbar, fractalBackground, schedule, sensorValues, alert);
        }
        // getResourceName turns the numeric id into its resource name so the message names the
        // view; for example, it names the toolbar entry if that lookup was the one that broke out.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
