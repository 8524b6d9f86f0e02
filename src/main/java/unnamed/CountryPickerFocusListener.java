/*
 * Focus listener for a country picker text field that places the cursor after the last character
 * whenever the field gains focus.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.zenbetor.vicare.view.countrypicker.CountryPicker;

public final class CountryPickerFocusListener implements View.OnFocusChangeListener {
    public final CountryPicker picker;

    public CountryPickerFocusListener(CountryPicker countryPicker) {
        this.picker = countryPicker;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing.
        if (hasFocus) {
            int value = FormatPatternDefaults.DEFAULT_VALUE;
            EditText input = this.picker;
            CharSequence text = input.getText();
            // Moves the cursor to the end of the current input
            if (text != null) {
                // A null text skips the selection, and an empty text puts the cursor at position
                // 0.
                input.setSelection(text.length());
            }
        }
    }
}
