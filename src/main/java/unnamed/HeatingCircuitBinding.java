/*
 * Holds typed references to the views of the heating_circuit layout so screen code need not look
 * them up by id. inflate builds the layout and hands its root to bind. bind finds each required
 * view by id below that root, wraps the two included layouts in their own bindings, and returns a
 * binding whose getRoot is the root LinearLayout. When a required view is absent, bind stops at
 * the first one in lookup order and throws a NullPointerException naming its resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.view.FloatValuePicker;
import com.zenbetor.vicare.view.VscOptimizationView;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout heating_circuit. modePill (mode_pill) and roomDetailsSummary
 * (heating_circuit_summary) are included layouts; temperaturePicker sits in temperaturePickerContainer.
 */
public final class HeatingCircuitBinding implements ViewBinding {
    /**
     * The inflated layout root; bind casts the given view to LinearLayout, so a layout with a
     * different root type throws ClassCastException there.
     */
    public final LinearLayout rootView;
    public final FunctionalView cardView;
    public final ImageView helpBadge;
    public final ImageView helpButton;
    /**
     * Built by ModePillBinding.bind from the view found under R.id.modePill, so it holds that
     * include's own child views rather than a single view.
     */
    public final ModePillBinding modePill;
    public final ImageView optionsBadge;
    public final ExtendedFloatingActionButton optionsButton;
    public final HeatingCircuitSummaryBinding roomDetailsSummary;
    public final SensorValuesView sensorValues;
    public final FloatValuePicker temperaturePicker;
    public final FrameLayout temperaturePickerContainer;
    public final MaterialToolbar toolbar;
    public final VscOptimizationView vscOptimization;

    public HeatingCircuitBinding(LinearLayout rootView, FunctionalView cardView, ImageView helpBadge, ImageView helpButton, ModePillBinding modePill, ImageView optionsBadge, ExtendedFloatingActionButton optionsButton, HeatingCircuitSummaryBinding roomDetailsSummary, SensorValuesView sensorValues, FloatValuePicker temperaturePicker, FrameLayout temperaturePickerContainer, MaterialToolbar toolbar, VscOptimizationView vscOptimization) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.helpBadge = helpBadge;
        this.helpButton = helpButton;
        this.modePill = modePill;
        this.optionsBadge = optionsBadge;
        this.optionsButton = optionsButton;
        this.roomDetailsSummary = roomDetailsSummary;
        this.sensorValues = sensorValues;
        this.temperaturePicker = temperaturePicker;
        this.temperaturePickerContainer = temperaturePickerContainer;
        this.toolbar = toolbar;
        this.vscOptimization = vscOptimization;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public HeatingCircuitBinding(LinearLayout rootView) {
        // Delegates with twelve nulls in the full constructor's order; dereferencing any of those
        // fields on an instance built this way throws NullPointerException.
        this(rootView, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingCircuitBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    public static HeatingCircuitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself, which bind
        // needs; a non-null parent is still used to generate layout params for that root.
        View root = inflater.inflate(R.layout.heating_circuit, parent, false);
        if (attachToParent) {
            // The root is attached here rather than during inflation; with attachToParent true,
            // parent must be non-null or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingCircuitBinding bind(View view) {
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, with id still
        // holding the id that was just tried; only the return inside the block skips the throw.
        missingId: {
            id = R.id.cardView;
            FunctionalView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.helpBadge;
            ImageView helpBadge = ViewBindings.findChildViewById(view, id);
            if (helpBadge == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.modePill;
            View modePillView = ViewBindings.findChildViewById(view, id);
            if (modePillView == null) {
                break missingId;
            }
            // The include is wrapped in its binding as soon as its view is found, before
            // optionsBadge is looked up.
            ModePillBinding modePill = ModePillBinding.bind(modePillView);
            id = R.id.optionsBadge;
            ImageView optionsBadge = ViewBindings.findChildViewById(view, id);
            if (optionsBadge == null) {
                break missingId;
            }
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.roomDetailsSummary;
            View roomDetailsSummaryView = ViewBindings.findChildViewById(view, id);
            if (roomDetailsSummaryView == null) {
                break missingId;
            }
            HeatingCircuitSummaryBinding roomDetailsSummary = HeatingCircuitSummaryBinding.bind(roomDetailsSummaryView);
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.temperaturePicker;
            FloatValuePicker temperaturePicker = ViewBindings.findChildViewById(view, id);
            if (temperaturePicker == null) {
                break missingId;
            }
            id = R.id.temperaturePickerContainer;
            FrameLayout temperaturePickerContainer = ViewBindings.findChildViewById(view, id);
            if (temperaturePickerContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.vscOptimization;
            VscOptimizationView vscOptimization = ViewBindings.findChildViewById(view, id);
            if (vscOptimization == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed; views found earlier in a failed run
            // are simply dropped.
            return new HeatingCircuitBinding((LinearLayout) view, cardView, helpBadge, helpButton, modePill, optionsBadge, optionsButton, roomDetailsSummary, sensorValues, temperaturePicker, temperaturePickerContainer, toolbar, vscOptimization);
        }
        // Example: if helpBadge is missing, cardView is found first, the break fires with id equal
        // to R.id.helpBadge, and the message ends with that id's full resource name.
        String name = view.getResources().getResourceName(id);
        // The error is a NullPointerException, not a resource exception, so a caller that wants to
        // survive a broken layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
