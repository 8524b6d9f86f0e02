/*
 * Renders SavingsCalculatorHelpBottomSheet, a Compose UI, inside a bottom-sheet fragment. The
 * companion object is the FragmentProvider that creates new instances.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseBottomSheetFragment
import unnamed.FragmentProvider

class SavingsCalculatorHelpBottomSheetFragment : BaseBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView and composition are built on each onCreateView call. requireContext
        // throws if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                SavingsCalculatorHelpBottomSheet()
            }
        }
    }

    /**
     * The provider's lambda builds a fresh fragment each time it runs, with no arguments.
     */
    companion object : FragmentProvider<SavingsCalculatorHelpBottomSheetFragment>({
        return@FragmentProvider SavingsCalculatorHelpBottomSheetFragment()
    })
}
