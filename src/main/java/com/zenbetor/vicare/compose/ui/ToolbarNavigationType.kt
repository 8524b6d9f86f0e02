package com.zenbetor.vicare.compose.ui

/**
 * The navigation icon of a toolbar.
 */
enum class ToolbarNavigationType {
    BACK,
    CLOSE,
}
