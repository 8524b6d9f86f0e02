package com.zenbetor.vicare.design.compose.ui.label

/**
 * How a label writes its text.
 */
enum class LabelTextStyle {
    None,
    AllCaps,
}
