/*
 * Asks the given focus requester for focus only while search is active.
 */
package com.zenbetor.vicare.screen.helpcenter.composables

import androidx.compose.ui.focus.FocusRequester

internal fun focusIfSearchActive(isSearchActive: Boolean, focusRequester: FocusRequester) {
    if (isSearchActive) {
        focusRequester.requestFocus()
    }
}
