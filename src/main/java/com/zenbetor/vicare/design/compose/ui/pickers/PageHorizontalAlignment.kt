/*
 * Gives each horizontal page alignment a signed direction of -1, 0 or 1.
 */
package com.zenbetor.vicare.design.compose.ui.pickers

enum class PageHorizontalAlignment(
    val direction: Int,
) {
    Start(-1),
    Center(0),
    End(1),
}
