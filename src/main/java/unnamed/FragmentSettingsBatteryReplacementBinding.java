/*
 * Holds typed references to a battery replacement screen: a toolbar and two included instruction
 * layouts, one for a climate sensor and one for a TRV, under a LinearLayout root. bind looks up
 * R.id.instruction_climate_sensor and R.id.instruction_trv, each wraps in its nested binding, and
 * also looks up the toolbar. Each included layout is wrapped twice: once for climateSensorBinding
 * and trvBinding and again for instructionClimateSensor and instructionTrv. A missing id ends the
 * search with NullPointerException naming it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_settings_battery_replacement.
 */
public final class FragmentSettingsBatteryReplacementBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Nested binding over the included climate sensor layout; its children are reached through
     * this field.
     */
    public final InstructionClimateSensorBinding climateSensorBinding;
    public final InstructionTrvBinding trvBinding;
    public final MaterialToolbar toolbar;
    /**
     * Filled from the same id as climateSensorBinding, R.id.instruction_climate_sensor.
     */
    public final InstructionClimateSensorBinding instructionClimateSensor;
    public final InstructionTrvBinding instructionTrv;

    public FragmentSettingsBatteryReplacementBinding(LinearLayout rootView, InstructionClimateSensorBinding climateSensorBinding, InstructionTrvBinding trvBinding, MaterialToolbar toolbar, InstructionClimateSensorBinding instructionClimateSensor, InstructionTrvBinding instructionTrv) {
        this.rootView = rootView;
        this.climateSensorBinding = climateSensorBinding;
        this.trvBinding = trvBinding;
        this.toolbar = toolbar;
        this.instructionClimateSensor = instructionClimateSensor;
        this.instructionTrv = instructionTrv;
    }

    /**
     * For callers that look up only these views themselves (BatteryReplacementFragment): its climate sensor and TRV
     * instructions are the instructionClimateSensor and instructionTrv it reads.
     */
    public FragmentSettingsBatteryReplacementBinding(LinearLayout rootView, InstructionClimateSensorBinding climateSensorBinding, InstructionTrvBinding trvBinding, MaterialToolbar toolbar) {
        // The same two nested bindings fill both pairs of fields, so climateSensorBinding and
        // instructionClimateSensor are one object here, as are trvBinding and instructionTrv.
        this(rootView, climateSensorBinding, trvBinding, toolbar, climateSensorBinding, trvBinding);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsBatteryReplacementBinding bind(View view) {
        // Holds the id being searched at each step, so the message after a break names the failing
        // id even when the same id is looked up twice.
        int id;
        missingId: {
            id = R.id.instruction_climate_sensor;
            View climateSensorBindingView = ViewBindings.findChildViewById(view, id);
            if (climateSensorBindingView == null) {
                break missingId;
            }
            // Runs before the TRV lookup; an exception from InstructionClimateSensorBinding.bind
            // propagates out of this method.
            InstructionClimateSensorBinding climateSensorBinding = InstructionClimateSensorBinding.bind(climateSensorBindingView);
            id = R.id.instruction_trv;
            View trvBindingView = ViewBindings.findChildViewById(view, id);
            if (trvBindingView == null) {
                break missingId;
            }
            InstructionTrvBinding trvBinding = InstructionTrvBinding.bind(trvBindingView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The same id is looked up again, so this view is found whenever the earlier lookup of
            // R.id.instruction_climate_sensor succeeded.
            id = R.id.instruction_climate_sensor;
            View instructionClimateSensorView = ViewBindings.findChildViewById(view, id);
            if (instructionClimateSensorView == null) {
                break missingId;
            }
            // A second call to InstructionClimateSensorBinding.bind on the view found for this id;
            // its result fills instructionClimateSensor.
            InstructionClimateSensorBinding instructionClimateSensor = InstructionClimateSensorBinding.bind(instructionClimateSensorView);
            id = R.id.instruction_trv;
            View instructionTrvView = ViewBindings.findChildViewById(view, id);
            if (instructionTrvView == null) {
                break missingId;
            }
            InstructionTrvBinding instructionTrv = InstructionTrvBinding.bind(instructionTrvView);
            // All lookups passed; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new FragmentSettingsBatteryReplacementBinding((LinearLayout) view, climateSensorBinding, trvBinding, toolbar, instructionClimateSensor, instructionTrv);
        }
        // Example: if both instruction layouts are found but the toolbar is not, id is
        // R.id.toolbar and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
