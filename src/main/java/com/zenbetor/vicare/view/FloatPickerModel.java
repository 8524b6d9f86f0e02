/*
 * Supplies a float picker the same way as FloatPickerFactory but needs no resources or caller view
 * factory. The value list is generated once from the constraints' min, max and step. The getters
 * return the listener, that list, a CompositeAdapter view factory and a ResourceStrings
 * content-description provider, all created in the constructor.
 */
package com.zenbetor.vicare.view;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

import java.util.ArrayList;

import unnamed.CompositeAdapter;
import unnamed.KeyMapper;
import unnamed.ResourceStrings;

public final class FloatPickerModel implements FloatValuePicker.PickerAdapter {

    public final FloatPickerCallbacks listener;
    public final ArrayList items;
    public final CompositeAdapter valueFlow;
    public final ResourceStrings valueStream;

    public FloatPickerModel(FloatConstraints constraints, FloatPickerCallbacks listener) {
        constraints.getClass();
        this.listener = listener;
        int defaultStep = FloatPicker.defaultValue;
        // Computed once here, and createValues returns this same list on every call.
        this.items = FloatPicker.StepGenerator.generateSteps(constraints.getMin(), constraints.getMax(), constraints.getStep(), null);
        this.valueFlow = new CompositeAdapter();
        this.valueStream = new ResourceStrings(13);
    }

    @Override
    public final FloatValuePicker.ValuePickerListener getArrowsListener() {
        return this.listener;
    }

    @Override
    public final ArrayList createValues() {
        return this.items;
    }

    @Override
    public final ValuePicker.ValueViewFactory<Float> createValueViewFactory() {
        return this.valueFlow;
    }

    @Override
    public final KeyMapper<Float> createContentDescriptionProvider() {
        return this.valueStream;
    }
}
