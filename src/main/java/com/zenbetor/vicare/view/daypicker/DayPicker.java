/*
 * A ValuePicker over DayIndicator values whose rows are text views styled from the picker's XML
 * attributes. The constructor reads the attributes into a TextStyler, then installs a factory that
 * creates one DayLabelView per value. Each view is right-aligned, vertically centered and styled,
 * and its bind renders the value's localized label with the picker's current prefixText.
 */
package com.zenbetor.vicare.view.daypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;

import com.zenbetor.vicare.util.TextStyler;
import com.zenbetor.vicare.view.ValuePicker;

public class DayPicker extends ValuePicker<DayIndicator> {
    private final TextStyler attributeHelper;
    @Nullable
    private String prefixText;

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        attributeHelper = TextStyler.fromAttributes(context, attrs);

        // This call comes after the TextStyler assignment because every view the factory creates
        // has attributeHelper applied.
        initValueViewFactory();
    }

    /**
     * Sets the factory that creates the views rendering the day values on the picker.
     */
    private void initValueViewFactory() {
        setValueViewFactory((inflater, value) -> createValueView(inflater, value));
    }

    private ValuePicker.ValueView<DayIndicator> createValueView(LayoutInflater inflater, DayIndicator value) {
        final DayLabelView dayLabelView = new DayLabelView(getContext());

        dayLabelView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        attributeHelper.applyTo(dayLabelView);
        return dayLabelView;
    }

    public void setPrefixText(@Nullable String prefixText) {
        // The text is only stored, and views already bound keep their old label until bind runs
        // again.
        this.prefixText = prefixText;
    }

    private class DayLabelView extends AppCompatTextView implements ValuePicker.ValueView<DayIndicator> {
        public DayLabelView(Context context) {
            super(context);
        }

        @Override
        public void bind(DayIndicator value) {
            setText(value.localizedLabel(prefixText, getContext()));
        }
    }
}
