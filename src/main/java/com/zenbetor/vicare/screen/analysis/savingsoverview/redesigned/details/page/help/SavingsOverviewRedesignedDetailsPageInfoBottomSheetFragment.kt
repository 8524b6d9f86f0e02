/*
 * Shows a bottom sheet with help text for one savings-overview property, and a recommendation card
 * below it that a presenter fills in. The fragment takes its HelpParams from its arguments and
 * builds its presenter by hand from app- and installation-component providers in
 * injectDependencies. createContentView inflates the layout and checks that each required child
 * exists. onCreateView then sets the title and binds the sheet content. The presenter reports back
 * through SavingsInfoSheetView.showRecommendation, which binds the chosen recommendation onto the
 * current binding.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty

import kotlinx.parcelize.Parcelize

import unnamed.AppComponentGatewayProvider
import unnamed.AppComponentProvider
import unnamed.AppComponentRepositoryProvider
import unnamed.AppComponentServiceProvider
import unnamed.BasePresenterBottomSheetFragment
import unnamed.DerivedProvider
import unnamed.FragmentSavingsOverviewRedesignedDetailsInfoBottomSheetBinding
import unnamed.GreatJobBinding
import unnamed.InfoSheetContentBinder
import unnamed.InstallationComponentProvider
import unnamed.InstallationComponentServiceProvider
import unnamed.MultiDependencyFactory
import unnamed.ParcelableArgFragmentFactory
import unnamed.Recommendation
import unnamed.RecommendationBinder
import unnamed.SavingsInfoSheetPresenter
import unnamed.SavingsInfoSheetView
import unnamed.ScopedProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Implements SavingsInfoSheetView so that the presenter built in injectDependencies can push
 * recommendations back into this fragment.
 */
class SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment :
    BasePresenterBottomSheetFragment<SavingsInfoSheetPresenter, FragmentSavingsOverviewRedesignedDetailsInfoBottomSheetBinding>(),
    SavingsInfoSheetView {

    @Parcelize
    data class HelpParams(
        val property: SavingsOverviewAnalysisProperty,
        val title: String,
        val isPositive: Boolean,
        val value: String
    ) : Parcelable

    /**
     * Resolved lazily on first access, so it is only read once the fragment exists. Both
     * injectDependencies and onCreateView read it.
     */
    val params: HelpParams by lazyArgument(this)

    override fun injectDependencies(bundle: Bundle?) {
        // The base setup runs first. Afterwards the presenter field is assigned by the wiring
        // below.
        super.injectDependencies(bundle)

        val appComponent = getAppComponent()
        // Read once here so the presenter gets the same HelpParams instance that this fragment
        // uses for its title.
        val helpParams = params
        val installationComponent = appComponent.userComponent().installationComponent()

        // Wires up the presenter with its dependency providers
        val paramsProvider = InstanceFactory.create(helpParams)
        val recommendationsProviderProvider = InstallationComponentProvider(installationComponent, 5)
        val appProvider = AppComponentProvider(appComponent, 16)
        val installationServiceProvider = InstallationComponentServiceProvider(installationComponent, 8)
        val appServiceProvider = AppComponentServiceProvider(appComponent, 12)
        val appRepositoryProvider = AppComponentRepositoryProvider(appComponent, 12)
        val appGatewayProvider = AppComponentGatewayProvider(appComponent, 19)
        val derivedProvider = DerivedProvider(appGatewayProvider, 4)
        // Combines the app, installation-service, app-service, repository and derived providers
        // into the single provider that the presenter factory takes as its third argument, the one
        // for RecommendationSourceFactory.
        val recommendationSourceFactoryProvider = MultiDependencyFactory(
            appProvider,
            installationServiceProvider,
            appServiceProvider,
            appRepositoryProvider,
            derivedProvider,
            3
        )
        // The fragment itself is the view handed to the presenter, so presenter callbacks reach
        // this instance.
        val viewProvider = InstanceFactory.create(this)

        // DoubleCheck memoizes the factory, and get() is called at once. This means one presenter
        // is built for each injectDependencies call.
        presenter = DoubleCheck.provider(
            SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter_Factory(
                paramsProvider,
                recommendationsProviderProvider,
                recommendationSourceFactoryProvider,
                viewProvider
            )
        ).get()
    }

    /**
     * The layout is inflated with attachToRoot false, so the view is returned rather than added to
     * the group here.
     */
    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(
            R.layout.fragment_savings_overview_redesigned_details_info_bottom_sheet,
            group,
            false
        )
        // missingId is moved forward before each lookup. When a lookup returns null, the nesting
        // falls through with missingId naming that view. For example, if description and greatJob
        // exist but recommendationContainer does not, the exception names recommendationContainer.
        var missingId = R.id.description
        val description = ViewBindings.findChildViewById(view, R.id.description) as HtmlTextView?
        if (description != null) {
            missingId = R.id.greatJob
            val greatJobView: View? = ViewBindings.findChildViewById(view, R.id.greatJob)
            if (greatJobView != null) {
                // greatJob is an included layout, so it is wrapped in its own binding rather than
                // passed as a plain view.
                val greatJob = GreatJobBinding.bind(greatJobView)
                missingId = R.id.recommendationContainer
                val recommendationContainer =
                    ViewBindings.findChildViewById(view, R.id.recommendationContainer) as LinearLayout?
                if (recommendationContainer != null) {
                    missingId = R.id.recommendationCta
                    val recommendationCta = ViewBindings.findChildViewById(view, R.id.recommendationCta) as Button?
                    if (recommendationCta != null) {
                        missingId = R.id.recommendationDescription
                        val recommendationDescription =
                            ViewBindings.findChildViewById(view, R.id.recommendationDescription) as TextView?
                        if (recommendationDescription != null) {
                            missingId = R.id.recommendationHeadline
                            // The headline only has to be present. It is not passed into the
                            // binding.
                            if ((ViewBindings.findChildViewById(view, R.id.recommendationHeadline) as TextView?) != null) {
                                missingId = R.id.recommendationIllustration
                                val recommendationIllustration =
                                    ViewBindings.findChildViewById(view, R.id.recommendationIllustration) as ImageView?
                                if (recommendationIllustration != null) {
                                    missingId = R.id.recommendationSubtitle
                                    val recommendationSubtitle =
                                        ViewBindings.findChildViewById(view, R.id.recommendationSubtitle) as TextView?
                                    if (recommendationSubtitle != null) {
                                        missingId = R.id.recommendationTitle
                                        val recommendationTitle =
                                            ViewBindings.findChildViewById(view, R.id.recommendationTitle) as TextView?
                                        if (recommendationTitle != null) {
                                            missingId = R.id.value
                                            val value =
                                                ViewBindings.findChildViewById(view, R.id.value) as HtmlTextView?
                                            if (value != null) {
                                                // The root view is cast to ScrollView, so the
                                                // layout's root must be one; any other root type
                                                // fails with ClassCastException.
                                                return attachBinding(
                                                    FragmentSavingsOverviewRedesignedDetailsInfoBottomSheetBinding(
                                                        view as ScrollView,
                                                        description,
                                                        greatJob,
                                                        recommendationContainer,
                                                        recommendationCta,
                                                        recommendationDescription,
                                                        recommendationIllustration,
                                                        recommendationSubtitle,
                                                        recommendationTitle,
                                                        value
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the id into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The presenter calls this once it has a recommendation. The binder writes it onto the binding
     * produced by createContentView.
     */
    override fun showRecommendation(recommendation: Recommendation) {
        RecommendationBinder(6, recommendation, this).invoke(currentBinding())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The title is set only when the base class produced a binding.
        if (binding != null) {
            setTitle(params.title)
        }

        // Binds the sheet's content through InfoSheetContentBinder onto the current binding, after
        // the title step.
        InfoSheetContentBinder(this, 4).invoke(currentBinding())

        return view
    }

    /**
     * The companion acts as the factory that creates this fragment with a Parcelable argument,
     * using the constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(0, ::SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment)
}
