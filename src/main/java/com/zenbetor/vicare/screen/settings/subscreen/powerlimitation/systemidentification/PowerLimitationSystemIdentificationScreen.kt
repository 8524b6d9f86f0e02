/*
 * Draws the system identification screen: a themed scaffold with a snackbar host and back
 * handling, whose content sits inside a full-screen progress indicator. Snackbar messages come
 * from state.snackbarText, and a dismissal is reported back through the interaction. Back presses
 * go to onBackClicked rather than the default back behaviour.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt
import unnamed.AppThemeKt
import unnamed.ColorValue
import unnamed.ThemeColors3
import unnamed.ThemedContent
import unnamed.asComposableLambdaImpl

@Composable
fun PowerLimitationSystemIdentificationScreen(
	state: PowerLimitationSystemIdentification.ViewState,
	interaction: PowerLimitationSystemIdentification.Interaction,
) {

	ThemedContent {

		val snackBarHostState = remember { SnackbarHostState() }
		val snackbarText = state.snackbarText

		// A null text shows no snackbar; the effect is keyed on the text, so a new message
		// restarts it, while recompositions with the same text do not show it again.
		if (snackbarText != null) {
			LaunchedEffect(snackbarText) {
				when (snackBarHostState.showSnackbar(snackbarText, duration = SnackbarDuration.Short)) {
					// The action result is ignored; only a dismissal is passed on, through
					// onSnackbarDismissed.
					SnackbarResult.ActionPerformed -> {
						// no-op
					}

					SnackbarResult.Dismissed -> interaction.onSnackbarDismissed()
				}
			}
		}

		BackHandler(onBack = interaction::onBackClicked)

		Scaffold(
			snackbarHost = { SnackbarHost(snackBarHostState) },
		) { padding ->

			PowerLimitationSystemIdentificationContent(
				state = state,
				interaction = interaction,
				modifier = Modifier.padding(padding),
			)
		}
	}
}

@Composable
fun PowerLimitationSystemIdentificationContent(
	state: PowerLimitationSystemIdentification.ViewState,
	interaction: PowerLimitationSystemIdentification.Interaction,
	modifier: Modifier,
) {
	// The Java FullScreenProgress (modifier and delay defaulted, mask 6) around the decompiled
	// details content, which reads the stop/start actions off the interaction itself.
	FullScreenProgressKt.FullScreenProgress(
		state.isLoading, null, 0L,
		ColorValue.withAlpha(1.0f, (AppThemeKt.colorSchemeLocal.current as ThemeColors3).primary),
		rememberComposableLambda(-1543176409, true, ContentDetails(state, interaction, modifier)).asComposableLambdaImpl(),
		currentComposer, 196608, 6,
	)
}
