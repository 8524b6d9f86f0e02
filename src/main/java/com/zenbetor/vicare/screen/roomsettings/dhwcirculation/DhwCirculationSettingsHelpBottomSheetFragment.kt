/*
 * Hosts the Compose help sheet for DHW circulation inside a bottom sheet, wrapped in
 * ThemedContent; the sheet's dismiss callback closes this fragment. The companion
 * FragmentProviderBase is built on the constructor reference.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwcirculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseBottomSheetFragment2
import unnamed.FragmentProviderBase
import unnamed.ThemedContent

class DhwCirculationSettingsHelpBottomSheetFragment : BaseBottomSheetFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            ThemedContent {
                DhwCirculationHelpSheet(dismiss = ::dismiss)
            }
        }
    }

    companion object : FragmentProviderBase(
        ::DhwCirculationSettingsHelpBottomSheetFragment
    )
}
