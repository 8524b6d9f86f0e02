/*
 * Draws the themed insights screen: a top bar, then either the details or the message content. The
 * choice between them comes from whether the state has details. Details use a column or row
 * layout, picked by window width.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ThemedContent
import unnamed.rememberSaveableDefault
import unnamed.rememberWindowSizeClass

@Composable
fun DynamicAssistantInsightsScreen(
    state: DynamicAssistantInsights.ScreenState,
    view: DynamicAssistantInsightsView,
) {
    val size = rememberWindowSizeClass()
    // The lambda only supplies the starting value, and this function never reassigns the flag. So
    // the layout is set by the first width check, for example Compact width gives the column
    // layout.
    var isColumnLayout by rememberSaveableDefault {
        size.widthSizeClass == WindowWidthSizeClass.Compact
    }
    trackScreen("dynamic_assistant_insights", "DynamicAssistantInsightsScreen")
    ThemedContent {
        Scaffold(
            topBar = { DynamicAssistantInsightsTopBar(state, view) },
            contentWindowInsets = WindowInsets(0),
        ) { paddingValues ->
            if (state.details != null) {
                // Both layouts get the same Scaffold padding, so switching between them does not
                // change spacing.
                if (isColumnLayout) {
                    DynamicAssistantInsightsDetailsColumn(state, view, Modifier.padding(paddingValues))
                } else {
                    DynamicAssistantInsightsDetailsRow(state, view, Modifier.padding(paddingValues))
                }
            } else {
                // With no details, the messages fill the screen with 16dp side margins. The 8dp
                // vertical padding applies only when a message exists; with a null message it is
                // 0dp.
                DynamicAssistantInsightsMessages(
                    state,
                    view,
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(
                            horizontal = 16.dp,
                            vertical = if (state.message != null) 8.dp else 0.dp
                        )
                )
            }
        }
    }
}
