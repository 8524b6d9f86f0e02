/*
 * Shows a screen whose only actions are toolbar navigation and a Done button. Both are bound in
 * onBind, and the button routes to the presenter's onCloseClicked. The presenter comes from a
 * Dagger factory during injectDependencies, so it exists before onBind attaches any click handler.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AppDependencyProvider
import unnamed.BindingFragment
import unnamed.DhwSavingSuccessPresenterFactory
import unnamed.FragmentDhwSavingSuccessBinding
import unnamed.NetworkScreen
import unnamed.ScopedProvider
import unnamed.InstanceFactory
import unnamed.bind
import unnamed.bindNavigationClick
import dagger.internal.DoubleCheck

class DhwSavingSuccessFragment : BindingFragment<FragmentDhwSavingSuccessBinding>(), NetworkScreen {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // This factory takes the fragment and a provider built from screenComponent, not
        // appComponent. DoubleCheck memoizes it and get() creates the presenter at once.
        presenter = DoubleCheck.provider(
            DhwSavingSuccessPresenterFactory(
                InstanceFactory.of(this),
                AppDependencyProvider(screenComponent, 13),
                1,
            )
        ).get()
    }

    override fun isSelectable(): Boolean = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentDhwSavingSuccessBinding.inflate(inflater, container, false)

    override fun onBind(viewBinding: FragmentDhwSavingSuccessBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.bindNavigationClick(this@DhwSavingSuccessFragment)
            // The bound reference captures the presenter at bind time, so later clicks call
            // onCloseClicked on that same instance.
            buttonDone.bind(presenter::onCloseClicked)
        }
    }
}
