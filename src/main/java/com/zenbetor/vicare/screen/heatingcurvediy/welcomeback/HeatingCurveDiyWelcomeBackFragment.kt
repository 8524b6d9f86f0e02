/*
 * Shows a welcome-back screen that lets the user either restart the heating-curve assistant or
 * keep the current optimisation. onCreate builds the presenter from six app component providers,
 * with this fragment as its view. The two buttons forward to presenter.onConfirm and
 * presenter.onDismiss. The presenter then calls refresh or close, which navigate to the entry or
 * chart destination. showHint, showMessage and showWarning fill the level, season and slope text
 * views.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.welcomeback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import unnamed.BaseFragment2
import unnamed.ControlCallbacks
import unnamed.DerivedProvider
import unnamed.ScopedProvider
import unnamed.ToolbarBindings
import unnamed.WelcomeBackBinding
import unnamed.ConnectionManagerProvider
import unnamed.HeatingCurveDiyWelcomeBackPresenter
import unnamed.WelcomeBackPresenterFactory
import unnamed.ContextProvider
import unnamed.NavigationManagerProvider
import unnamed.InstallationModelManagerProvider
import unnamed.WelcomeBackTrackerProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class HeatingCurveDiyWelcomeBackFragment :
    BaseFragment2<HeatingCurveDiyWelcomeBackPresenter, WelcomeBackBinding>(), ControlCallbacks {
    /**
     * This always reports true, whatever the screen's state.
     */
    override fun isSelectable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter from the app component's providers
        val component = appComponent
        // Each onCreate creates a new DoubleCheck wrapper and calls get() at once, so each
        // fragment gets its own presenter. InstanceFactory.create(this) hands the presenter this
        // fragment as its ControlCallbacks.
        presenter = DoubleCheck.provider(
            WelcomeBackPresenterFactory(
                NavigationManagerProvider(component, 8),
                WelcomeBackTrackerProvider(component, 10),
                DerivedProvider(ContextProvider(component, 11), 3),
                InstallationModelManagerProvider(component, 10),
                ConnectionManagerProvider(component, 12),
                InstanceFactory.create(this)
            )
        ).get()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WelcomeBackBinding {
        // The binding is inflated without attaching to the container and is returned as it is.
        return WelcomeBackBinding.inflate(inflater, container, false)
    }

    override fun onBindBinding(binding: WelcomeBackBinding, savedInstanceState: Bundle?) {
        val controlBinding = this.binding
        // restartAssistant maps to onConfirm and continueOptimisation to onDismiss; swapping these
        // would reverse the user's choice.
        controlBinding.restartAssistant.setOnClickListener {
            presenter
                .onConfirm()
        }
        controlBinding.continueOptimisation.setOnClickListener {
            presenter.onDismiss()
        }

        ToolbarBindings.bindNavigationClick(controlBinding.toolbar, this)
    }

    override fun refresh() {
        // refresh leads to the entry destination, and close leads to the chart destination.
        findNavController().navigate(R.id.action_entry, bundleOf(*emptyArray<Pair<String, Any?>>()), null)
    }

    override fun close() {
        findNavController().navigate(R.id.action_chart, bundleOf(*emptyArray<Pair<String, Any?>>()), null)
    }

    /**
     * Each show method sets the text and forces the view visible. A later call with null text
     * clears the text but leaves the view visible.
     */
    override fun showHint(hint: String?) {
        binding.level.apply {
            text = hint
            isVisible = true
        }
    }

    override fun showMessage(message: String?) {
        binding.season.apply {
            text = message
            isVisible = true
        }
    }

    override fun showWarning(hint: String?) {
        binding.slope.apply {
            text = hint
            isVisible = true
        }
    }
}
