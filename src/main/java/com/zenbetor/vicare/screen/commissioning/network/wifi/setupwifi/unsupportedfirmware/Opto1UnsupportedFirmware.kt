/*
 * Declares the callbacks this screen sends back (secondary click, finish, partner shop) and its
 * restorable state, whose single optional shop-button label starts out null.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface Opto1UnsupportedFirmware {
  interface Listener : BaseScreenView {
    fun onSecondaryClicked()
    fun finish()

    /**
     * The partner-shop button (Opto1UnsupportedFirmwareScaffoldContent binds its SecondaryButton to
     * this member).
     */
    fun showPartnerShop()
  }

  /**
   * Parcelize makes the state a Parcelable, so it can be written into a saved-state Bundle.
   */
  @Parcelize
  data class ScreenState(
    val shopButtonLabel: String? = null
  ) : ViewState

  companion object {
    val defaultState = ScreenState()
  }
}
