/*
 * Shows the entry screen of the DIY heating curve flow. onCreate builds the presenter from the app
 * component's providers before any view exists. The layout is then inflated, and the next button
 * and toolbar navigation are wired. Both the next button and the Refreshable3 refresh call lead to
 * the same navigation to the circuit step, which passes an empty argument bundle.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.zenbetor.vicare.R

import unnamed.BindingFragment4
import unnamed.PresenterView4
import unnamed.HeatingCurveDiyEntryBinding
import unnamed.InstanceFactory
import unnamed.ProviderFactory40
import unnamed.Refreshable3
import unnamed.ScopedProvider2
import unnamed.ServiceFactory21
import unnamed.ServiceFactory6
import unnamed.ServiceProvider18
import unnamed.ToolbarBindings

class HeatingCurveDiyEntryFragment : BindingFragment4<PresenterView4, HeatingCurveDiyEntryBinding>(),
    Refreshable3 {

    /**
     * Fixed at true, so isSelectable always reports this screen as selectable.
     */
    private val showNavigation = true

    override fun isSelectable() = showNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter from the app component's providers
        val component = appComponent()
        // The provider chain is resolved immediately with get(), so each onCreate assigns a fresh
        // presenter3.
        presenter3 = ScopedProvider2.provider(
            ProviderFactory40(
                ServiceFactory21(component, 8),
                ServiceFactory6(component, 7),
                ServiceProvider18(component, 9),
                InstanceFactory.create(this),
                2
            )
        ).get()
    }

    /**
     * The binding is inflated with attachToRoot false, so the root is returned unattached for the
     * fragment framework to place in the container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HeatingCurveDiyEntryBinding.inflate(inflater, container, false)

    override fun onBindBinding(viewBinding: HeatingCurveDiyEntryBinding, savedInstanceState: Bundle?) {
        // A tap on next goes through refresh(), so the button and any external refresh caller
        // navigate identically.
        binding.next.setOnClickListener { refresh() }
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
    }

    override fun refresh() {
        // The argument bundle is built from an empty map, so it is an empty Bundle, and the null
        // third argument means no navigation options are applied.
        NavHostFragment.findNavController(this).navigate(
            R.id.action_circuit,
            bundleOf(*emptyMap<String, Any?>().toList().toTypedArray()),
            null
        )
    }
}
