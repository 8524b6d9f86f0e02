/*
 * Shows a check-mark IconButton wrapped in ListItemClick that calls onClick when pressed.
 */
package com.zenbetor.vicare.screen.settings.filters.installation

import androidx.compose.runtime.Composable

@Composable
fun ActivateFullPotentialClick(onClick: () -> Unit) {
    ListItemClick {
        IconButton(onClick = onClick, icon = Icons.CheckMark)
    }
}
