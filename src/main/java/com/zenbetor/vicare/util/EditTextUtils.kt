package com.zenbetor.vicare.util

import android.widget.EditText

/**
 * Helpers for the app's text fields.
 */
object EditTextUtils {

    /**
     * Puts the cursor after the last typed character; used after an inputType change, which can
     * move the cursor (HiddenNetworkDialog's show-password toggle).
     */
    @JvmStatic
    fun moveCursorToEnd(editText: EditText) {
        editText.setSelection(editText.text?.length ?: 0)
    }
}
