package com.zenbetor.vicare.design.compose.ui.button

/**
 * The three heights of the app's buttons; MEDIUM is the default of every button composable.
 */
enum class ButtonSize {
    SMALL,
    MEDIUM,
    BIG,
}
