/*
 * Hosts the smart search screen in a fragment. Hilt injects the view model, and onCreateView
 * returns a ComposeView that renders SmartSearchScreen inside ApplicationTheme. onViewCreated then
 * starts the view model with init(null). The screen takes its device count from the navigation
 * arguments and calls navigateUp when its back button is pressed.
 */
package com.zenbetor.vicare.screen.helpcenter.smartsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SmartSearchFragment : Fragment() {
    @Inject
    lateinit var vm: ExtendedSmartSearchViewModel
    /**
     * Read lazily through navArgs, so the arguments are only parsed when the composition first
     * reads totalDevices.
     */
    private val args: SmartSearchFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has already built the ComposeView, and before
        // super.onViewCreated.
        vm.init(null)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeWithTechnology(context = requireContext())
    }

    private fun ComposeWithTechnology(context: Context): ComposeView {
        return ComposeView(context).apply {
            setContent {
                ApplicationTheme {
                    SmartSearchScreen(
                        viewModel = vm,
                        totalDevices = args.totalDevices,
                        onBackButtonClick = { findNavController().navigateUp() }
                    )
                }
            }
        }
    }

    companion object {
        // Constructor reference producing a fresh entry instance
        val factory: () -> SmartSearchEntry = ::SmartSearchEntry
    }
}
