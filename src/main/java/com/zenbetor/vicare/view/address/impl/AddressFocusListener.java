/*
 * Reacts to focus changes on the input of a RegionDropdownHelper. Gaining focus empties the field,
 * clears the dropdown's list selection and runs the helper's optional focus callback. Losing focus
 * asks the helper's value store to resolve the highlighted list index and the typed text into one
 * string, then passes that string to onAddressSelected.
 */
package com.zenbetor.vicare.view.address.impl;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.KeyValueStore2;
import unnamed.RegionDropdownHelper;
import unnamed.SwitchedFunction1;

public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final RegionDropdownHelper widget;
    public final SwitchedFunction1 onAddressSelected;

    public AddressFocusListener(SwitchedFunction1 onAddressSelected, RegionDropdownHelper helper) {
        this.widget = helper;
        this.onAddressSelected = onAddressSelected;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        RegionDropdownHelper helper = this.widget;
        // Each step checks helper.input for null, so a helper without an input still runs its
        // focus callback.
        if (hasFocus) {
            EditText input = helper.input;
            if (input != null) {
                Editable editable = input.getText();
                if (editable != null) {
                    editable.clear();
                }
            }
            AutoCompleteTextView input2 = helper.input;
            if (input2 != null) {
                input2.clearListSelection();
            }
            Function0<Unit> callback = helper.focusCallback;
            if (callback != null) {
                callback.invoke();
            }
        } else {
            KeyValueStore2 op = helper.getValueStore();
            AutoCompleteTextView input3 = helper.input;
            // Without an input, the index is -1 and the text stays null; both go to
            // getIndexedValue unchanged.
            int selection = input3 != null ? input3.getListSelection() : -1;
            EditText editText = helper.input;
            String text = null;
            if (editText != null) {
                Editable editable2 = editText.getText();
                if (editable2 != null) {
                    text = editable2.toString();
                }
            }
            String result = op.getIndexedValue(selection, text);
            // Invoked on every focus loss, whatever getIndexedValue returns.
            this.onAddressSelected.invoke(result);
        }
    }
}
