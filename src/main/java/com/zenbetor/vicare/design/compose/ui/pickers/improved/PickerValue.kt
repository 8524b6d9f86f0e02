package com.zenbetor.vicare.design.compose.ui.pickers.improved

/**
 * A value shown by the improved picker. Built by ValueMapper3 kind 27 from the first number of a
 * list; the rest of its work is not in this tree.
 */
class PickerValue(val value: Float) {
    companion object
}
