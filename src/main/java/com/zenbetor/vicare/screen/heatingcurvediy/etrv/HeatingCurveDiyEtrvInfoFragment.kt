/*
 * Shows the eTRV information page of the DIY heating curve flow on top of a shared base page
 * layout. onCreate builds the presenter through a DoubleCheck provider fed by the DIY heating
 * curve component. inflateBinding then inflates the base page and inflates a content view into its
 * content container, keeping that content view for later updates. Once the view is created, the
 * next button is enabled and its taps are forwarded to the presenter's onTick. Two
 * ForgotPasswordView callbacks link back to the screen: showEmailError writes a message into the
 * content view, and showResetSent navigates to the chart step.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.etrv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.zenbetor.vicare.R

import unnamed.AnalyticsProvider
import unnamed.ConnectionManagerProvider
import unnamed.ForgotPasswordView
import unnamed.HeatingCurveDiyBasePageBinding
import unnamed.DiyBaseFragment
import unnamed.HeatingCurveDiyEtrvInfoPresenter
import unnamed.IndexedLayoutView
import dagger.internal.InstanceFactory
import unnamed.PresenterFactory6
import unnamed.ScopedProvider2
import dagger.internal.DoubleCheck
import unnamed.ServiceFactory14
import unnamed.ServiceFactory15
import unnamed.ToolbarBindings

class HeatingCurveDiyEtrvInfoFragment : DiyBaseFragment<HeatingCurveDiyBasePageBinding, HeatingCurveDiyEtrvInfoPresenter>(), ForgotPasswordView {

    /**
     * This is assigned only in inflateBinding, so showEmailError must not run before inflation, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var contentBinding: IndexedLayoutView

    override val iconRes = R.drawable.ic_heating_curve_diy_etrv

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter from the DIY heating curve component's providers
        val component = requireHeatingCurveDiyComponent()
        // DoubleCheck memoizes the created instance, but get() is called right away, so a
        // presenter is produced once per onCreate.
        presenter = DoubleCheck.provider(
            PresenterFactory6(
                ConnectionManagerProvider(component, 9),
                ServiceFactory14(component, 8),
                InstanceFactory.create(this),
                AnalyticsProvider(ServiceFactory15(component, 10), 3),
                ServiceFactory14(component, 11),
                0
            )
        ).get()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HeatingCurveDiyBasePageBinding {
        val binding = HeatingCurveDiyBasePageBinding.inflate(inflater, container)
        // Inflating with attachToRoot true places the content view inside binding.content, where
        // the base page shows it.
        contentBinding = IndexedLayoutView.inflate(inflater, binding.content, true)
        return binding
    }

    override fun onViewCreated(viewBinding: HeatingCurveDiyBasePageBinding, savedInstanceState: Bundle?) {
        // The base class's view setup runs before this screen wires its own button and toolbar.
        super.onViewCreated(viewBinding, savedInstanceState)
        binding.nextButton.run {
            // The next button is enabled unconditionally, so onTick can be triggered as soon as
            // the view exists.
            isEnabled = true
            setOnClickListener { presenter.onTick() }
        }
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
    }

    override fun showEmailError(message: String?) {
        // The content view is cast to TextView, so any other view type there throws
        // ClassCastException. A null message clears the text.
        binding.run { (contentBinding.view as TextView).text = message }
    }

    override fun showResetSent() {
        // This navigates to the chart step with an empty argument bundle and no navigation
        // options.
        NavHostFragment.findNavController(this).navigate(
            R.id.action_chart,
            bundleOf(*emptyMap<String, Any?>().toList().toTypedArray()),
            null
        )
    }

    companion object {
        /** The companion constant that ScreenClickListener kind 7 reads (and does not use), as the
         *  other screens of that listener hold one: 0. */
        const val INIT_MARKER = 0
    }
}
