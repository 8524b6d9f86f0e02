/*
 * Renders the ongoing-update screen as a column with the current state text and, only when
 * nextButtonVisible is true, a Next button wired to actions.next. The public scaffold and the
 * private screen function only pass state and actions down to the body.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoing.ScreenState

@Composable
public fun FirmwareUpdateOngoingScaffold(
  state: ScreenState,
  actions: FirmwareUpdateOngoing.Actions,
) {
  FirmwareUpdateOngoingScreen(
      state = state,
      actions = actions,
  )
}

@Composable
private fun FirmwareUpdateOngoingScreen(
  state: ScreenState,
  actions: FirmwareUpdateOngoing.Actions,
) {
  FirmwareUpdateOngoingBody(
      state = state,
      actions = actions,
  )
}

@Composable
private fun FirmwareUpdateOngoingBody(
  state: ScreenState,
  actions: FirmwareUpdateOngoing.Actions,
) {
  Column {
    Text(text = state.stateText)
    if (state.nextButtonVisible) {
      Button(onClick = actions::next) {
        Text(text = "Next")
      }
    }
  }
}
