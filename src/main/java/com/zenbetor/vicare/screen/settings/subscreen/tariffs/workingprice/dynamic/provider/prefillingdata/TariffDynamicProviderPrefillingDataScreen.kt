/*
 * Draws the prefill screen. content sets up the theme and a screen frame whose back click goes to
 * the presenter. progressScreen fills that frame with a progress overlay around the prefill
 * content and its two action callbacks.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import unnamed.DynamicProviderState
import unnamed.LocalAppColors
import unnamed.ProgressContent
import unnamed.Screen
import unnamed.ThemedContent
import unnamed.applyAlpha

@Composable
internal fun content(
    state: TariffDynamicProviderPrefillingData.ViewState,
    presenter: DynamicProviderState,
) {
    ThemedContent {
        Screen(onBackClick = presenter::onBackClick) { modifier ->
            progressScreen(modifier, state, presenter)
        }
    }
}

@Composable
internal fun progressScreen(
    modifier: Modifier,
    state: TariffDynamicProviderPrefillingData.ViewState,
    presenter: DynamicProviderState,
) {
    // showProgress follows isLoading, so the overlay appears only while the state reports loading.
    FullScreenProgress(
        showProgress = state.isLoading,
        backgroundColor = applyAlpha(1.0f, LocalAppColors.current.background),
    ) {
        // The modifier that Screen supplies is passed down, so the content is laid out inside that
        // frame.
        ProgressContent(
            state = state,
            modifier = modifier,
            onPrimaryActionClick = presenter::onPrimaryActionClick,
            onSecondaryActionClick = presenter::onSecondaryActionClick,
        )
    }
}
