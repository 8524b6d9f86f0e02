/*
 * Shows the waiting step of the do-it-yourself heating-curve flow inside the shared base page,
 * with a fixed icon and texts supplied by a presenter. onCreate builds that presenter from app
 * component providers and passes this fragment in as its ConfirmationView. The presenter fills the
 * nested content through setTitle and setSubtitle. The next button calls presenter.next(), and the
 * presenter's dismissDialog callback moves on through the repeat-info navigation action. The
 * presenter's callbacks can touch the views only after inflateBinding has set contentBinding.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.waitinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import unnamed.ConfirmationView
import unnamed.DiyBaseFragment
import unnamed.HeatingCurveDiyBasePageBinding
import unnamed.DerivedProvider
import unnamed.ScopedProvider
import unnamed.ToolbarBindings
import unnamed.WaitInfoContentBinding
import unnamed.WaitInfoPresenter
import unnamed.WaitInfoPresenterFactory
import unnamed.ContextProvider
import unnamed.InstallationModelManagerProvider as WaitInfoResourcesProvider
import unnamed.SeasonInfoSchedulerProvider as WaitInfoSchedulerProvider
import unnamed.ConnectionManagerProvider as WaitInfoTrackerProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class HeatingCurveDiyWaitInfoFragment :
    DiyBaseFragment<HeatingCurveDiyBasePageBinding, WaitInfoPresenter>(), ConfirmationView {
    /**
     * This page's icon is a constant val, so it is not changed at runtime.
     */
    override val iconRes = R.drawable.ic_heating_curve_diy_wait
    private lateinit var contentBinding: WaitInfoContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter from the app component's providers
        val component = appComponent
        // A new DoubleCheck wrapper is built on each call and read once, so each onCreate builds a
        // fresh presenter. The fragment itself is injected as the view instance.
        presenter = DoubleCheck.provider(
            WaitInfoPresenterFactory(
                WaitInfoResourcesProvider(component, 12),
                WaitInfoTrackerProvider(component, 10),
                InstanceFactory.create(this),
                DerivedProvider(ContextProvider(component, 10), 3),
                WaitInfoSchedulerProvider(component, 10)
            )
        ).get()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HeatingCurveDiyBasePageBinding {
        val hcBinding = HeatingCurveDiyBasePageBinding.inflate(inflater, container)
        // The page is inflated unattached and added to the base page's content container.
        // contentBinding exists only after this, so setTitle and setSubtitle depend on
        // inflateBinding having run.
        inflater.inflate(R.layout.fragment_heating_curve_diy_wait_info, hcBinding.content, false)
            .also { view ->
                hcBinding.content.addView(view)
                contentBinding = WaitInfoContentBinding.bind(view)
            }
        return hcBinding
    }

    override fun onBindBinding(binding: HeatingCurveDiyBasePageBinding, savedInstanceState: Bundle?) {
        // The base class's binding property is captured before super.onBindBinding; the button and
        // toolbar are reached through it, not through the parameter.
        val pageBinding = this.binding
        super.onBindBinding(binding, savedInstanceState)

        // The listener and the enabled state are both set in this block before the method returns,
        // so the button works once binding finishes.
        pageBinding.nextButton.apply {
            setOnClickListener {
                presenter.next()
            }
            isEnabled = true
        }
        // Navigation clicks on the toolbar are routed to this fragment.
        ToolbarBindings.bindNavigationClick(pageBinding.toolbar, this)
    }

    override fun setTitle(title: String?) {
        with(binding) {
            contentBinding.title.text = title
        }
    }

    /**
     * The subtitle is written into the content layout's description view, not into a separate
     * subtitle view.
     */
    override fun setSubtitle(subTitle: String?) {
        contentBinding.description.text = subTitle
    }

    override fun dismissDialog() {
        // The navigation action runs with an empty argument Bundle and no NavOptions.
        findNavController().navigate(R.id.action_repeat_info, bundleOf(*emptyArray<Pair<String, Any?>>()), null)
    }
}
