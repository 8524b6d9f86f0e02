/*
 * Declares the contract of the ongoing-update screen: the Next action the view can call, and the
 * parcelable state it renders, which starts with empty text and the Next button hidden.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface FirmwareUpdateOngoing {
  interface Actions : BaseScreenView2 {
    public fun next()
  }

  @Parcelize
  data class ScreenState(
    public val stateText: String = "",
    public val nextButtonVisible: Boolean = false,
  ) : ViewState

  companion object {
    public val INITIAL_STATE: ScreenState = ScreenState()
  }
}
