package com.zenbetor.vicare.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

@Composable
@JvmName("trackScreen")
fun trackScreen(screenName: String, functionName: String?) {
    // Previews skip tracking entirely.
    if (!LocalInspectionMode.current) {
        // The Unit key reports once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) {
            AnalyticsTracker.trackScreen(screenName, functionName)
        }
    }
}

/**
 * The same screen tracking as [trackScreen], under the name some screens call it by.
 */
@Composable
fun trackScreenView(screenName: String, functionName: String?) {
    trackScreen(screenName, functionName)
}
