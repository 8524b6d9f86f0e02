/*
 * Supplies a float picker with its listener, its list of values, a value-view factory and a
 * content-description provider. The value list is generated once in the constructor from the
 * constraints' min, max and step, and every getter returns the same object built there. The nested
 * view wraps a caller-supplied view and rounds each value before passing it on.
 */
package com.zenbetor.vicare.view;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

import unnamed.ForwardingCallback;
import unnamed.KeyMapper;
import unnamed.TemperatureConverter;
import unnamed.ViewFactoryDispatcher;

public final class FloatPickerFactory implements FloatValuePicker.PickerAdapter {

    public final FloatValuePicker.ValuePickerListener listener;
    public final FloatConstraints constraints;
    public final Function3<LayoutInflater, ViewGroup, Boolean, ValuePicker.ValueView<Float>> viewFactory;
    public final String degreeSign;
    public final ArrayList items;
    public final ViewFactoryDispatcher valueFlow;
    public final ForwardingCallback valueStream;

    public FloatPickerFactory(Resources resources, FloatPickerCallbacks listener, FloatConstraints constraints, Function3 viewFactory) {
        // listener and constraints must not be null: getClass() on null throws
        // NullPointerException here, before any field is set.
        listener.getClass();
        constraints.getClass();
        this.listener = listener;
        this.constraints = constraints;
        this.viewFactory = viewFactory;
        String degreeSign = resources.getString(R.string.international_degree_sign);
        degreeSign.getClass();
        this.degreeSign = degreeSign;
        int defaultStep = FloatPicker.defaultValue;
        // Built once here, and createValues hands out this same list, so any change a caller makes
        // to it is seen by later calls.
        this.items = FloatPicker.StepGenerator.generateSteps(constraints.getMin(), constraints.getMax(), constraints.getStep(), null);
        this.valueFlow = new ViewFactoryDispatcher(this, 19);
        this.valueStream = new ForwardingCallback(this, 21);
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

    /**
     * Frame layout that inflates its single child through the supplied Function3, passing itself
     * as parent and true as the third argument, then forwards bound values to that child.
     */
    public static final class FloatPickerView extends FrameLayout implements ValuePicker.ValueView {

        public final float precision;
        public final ValuePicker.ValueView<Float> delegate;

        public FloatPickerView(LayoutInflater inflater,
                Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ValuePicker.ValueView<Float>> viewFactory,
                float precision) {
            super(inflater.getContext());
            this.precision = precision;
            this.delegate = viewFactory.invoke(inflater, this, Boolean.TRUE);
        }

        @Override
        public final void bind(Object value) {
            // The raw float is rounded by TemperatureConverter.roundedCelsius with this view's
            // precision before the child receives it.
            Float rounded = TemperatureConverter.roundedCelsius(((Number) value).floatValue(), this.precision);
            this.delegate.bind(rounded);
        }
    }
}
