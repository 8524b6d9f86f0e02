/*
 * Shows the season-info step of the do-it-yourself heating-curve flow inside the shared base page,
 * with the title, description and icon supplied by a presenter. onCreate builds that presenter
 * from app component providers and passes this fragment in as its SplashView. inflateBinding nests
 * the season-info layout into the base page and keeps its own content binding, which the
 * presenter's showTitle and showErrorMessage callbacks later write into. The next button asks the
 * presenter to refresh, and the presenter's hideProgress callback moves the flow on through a
 * navigation action.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.seasoninfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import unnamed.DiyBaseFragment
import unnamed.HeatingCurveDiyBasePageBinding
import unnamed.DerivedProvider
import unnamed.ScopedProvider
import unnamed.SeasonInfoContentBinding
import unnamed.HeatingCurveSeasonInfoPresenter
import unnamed.SeasonInfoPresenterFactory
import unnamed.ContextProvider
import unnamed.InstallationModelManagerProvider
import unnamed.SeasonInfoSchedulerProvider
import unnamed.ConnectionManagerProvider
import unnamed.SplashView
import unnamed.ToolbarBindings
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class HeatingCurveDiySeasonInfoFragment :
    DiyBaseFragment<HeatingCurveDiyBasePageBinding, HeatingCurveSeasonInfoPresenter>(), SplashView {
    override var iconRes = R.drawable.ic_heating_curve_diy_heating_season
    private lateinit var contentBinding: SeasonInfoContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter from the app component's providers
        val component = appComponent
        // Each onCreate wraps a new factory in DoubleCheck and calls get() right away, so each
        // fragment instance gets a fresh presenter. InstanceFactory.create(this) supplies this
        // fragment as the view.
        presenter = DoubleCheck.provider(
            SeasonInfoPresenterFactory(
                InstallationModelManagerProvider(component, 11),
                ConnectionManagerProvider(component, 8),
                InstanceFactory.create(this),
                DerivedProvider(ContextProvider(component, 9), 3),
                SeasonInfoSchedulerProvider(component, 10)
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
        // The layout is inflated against the content container so it gets that container's layout
        // params. It is not attached during inflation because addView attaches it next.
        inflater.inflate(R.layout.fragment_heating_curve_diy_season_info, hcBinding.content, false)
            .also { view ->
                hcBinding.content.addView(view)
                // contentBinding is lateinit, so showTitle and showErrorMessage throw if the
                // presenter calls them before inflateBinding has run.
                contentBinding = SeasonInfoContentBinding.bind(view)
            }
        return hcBinding
    }

    override fun onBindBinding(binding: HeatingCurveDiyBasePageBinding, savedInstanceState: Bundle?) {
        // pageBinding is the base class's binding property, read before super.onBindBinding runs;
        // the button and toolbar below are taken from it.
        val pageBinding = this.binding
        super.onBindBinding(binding, savedInstanceState)
        pageBinding.nextButton.apply {
            // The button is enabled without any condition, so the user can press it as soon as the
            // page is bound.
            isEnabled = true
            setOnClickListener {
                presenter.refresh()
            }
        }
        ToolbarBindings.bindNavigationClick(pageBinding.toolbar, this)
    }

    /**
     * The title goes to contentBinding even inside with(binding); the base page binding is only
     * the scope receiver.
     */
    override fun showTitle(title: String?) {
        with(binding) {
            contentBinding.title.text = title
        }
    }

    override fun showErrorMessage(error: String?) {
        contentBinding.description.text = error
    }

    override fun hideProgress() {
        // The navigation action gets an empty Bundle and null NavOptions.
        findNavController().navigate(R.id.action_etrv_info, bundleOf(*emptyArray<Pair<String, Any?>>()), null)
    }

    override fun showMessageResId(resId: Int) {
        // This only replaces the stored drawable id with the one the presenter supplies.
        iconRes = resId
    }
}
