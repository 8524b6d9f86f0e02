package com.zenbetor.vicare.design.compose.ui.messagecard

/**
 * The colours of a message card.
 */
enum class ColorScheme {
    INFO,
    WARNING,
}
