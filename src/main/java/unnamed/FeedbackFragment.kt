/*
 * Runs the feedback screen: it inflates the layout into a binding, sends text and star-rating
 * input to the presenter, fills texts from a FeedbackType, and builds the presenter in inject.
 * bindViews works on the binding that createBinding returns, and every listener and setter goes
 * through the presenter field that inject assigns. inject reads the fragment arguments
 * feedbackType and installationReachable, so the fragment must be created with them. The presenter
 * drives the view back through bindFeedbackType and setSendEnabled, and onDestroyBinding passes
 * teardown to it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback.FeedbackType
import com.zenbetor.vicare.view.ComponentLabelStarRating
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.TooltipView
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Of the methods here, only inject stays open to subclasses; the binding and view-contract methods
 * are final.
 */
open class FeedbackFragment : BaseFragment2<FeedbackPresenter, FeedbackFragmentBinding>(),
    ScreenContract5 {

    /**
     * Looks up each required child in a fixed order and sets missingId before each lookup, so a
     * missing view is named exactly in the exception. Views that are checked but not kept (appBar,
     * both dividers, both guidelines, inputLayout, tooltip) must still exist. Example: if the
     * layout lacks R.id.send, the chain stops with missingId equal to R.id.send and the message
     * ends with that resource name.
     */
    final override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FeedbackFragmentBinding {
        // With attachToRoot false, the view comes back unattached and container only supplies
        // layout parameters.
        val rootView = inflater.inflate(R.layout.fragment_feedback, container, false)
        var missingId = R.id.appBar
        if ((ViewBindings.findChildViewById(rootView, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.designDivider
            if ((ViewBindings.findChildViewById(rootView, R.id.designDivider) as Divider?) != null) {
                missingId = R.id.designStarRating
                val designStarRating =
                    ViewBindings.findChildViewById(rootView, R.id.designStarRating) as ComponentLabelStarRating?
                if (designStarRating != null) {
                    missingId = R.id.endGuideline
                    if ((ViewBindings.findChildViewById(rootView, R.id.endGuideline) as Guideline?) != null) {
                        missingId = R.id.functionalityStarRating
                        val functionalityStarRating =
                            ViewBindings.findChildViewById(rootView, R.id.functionalityStarRating) as ComponentLabelStarRating?
                        if (functionalityStarRating != null) {
                            missingId = R.id.info
                            val info = ViewBindings.findChildViewById(rootView, R.id.info) as TextView?
                            if (info != null) {
                                missingId = R.id.inputLayout
                                if ((ViewBindings.findChildViewById(rootView, R.id.inputLayout) as TextInputLayout?) != null) {
                                    missingId = R.id.message
                                    val message = ViewBindings.findChildViewById(rootView, R.id.message) as TextInputEditText?
                                    if (message != null) {
                                        missingId = R.id.ratings
                                        val ratings = ViewBindings.findChildViewById(rootView, R.id.ratings) as Group?
                                        if (ratings != null) {
                                            missingId = R.id.send
                                            val send = ViewBindings.findChildViewById(rootView, R.id.send) as Button?
                                            if (send != null) {
                                                missingId = R.id.stabilityDivider
                                                if ((ViewBindings.findChildViewById(rootView, R.id.stabilityDivider) as Divider?) != null) {
                                                    missingId = R.id.stabilityStarRating
                                                    val stabilityStarRating = ViewBindings.findChildViewById(
                                                        rootView,
                                                        R.id.stabilityStarRating
                                                    ) as ComponentLabelStarRating?
                                                    if (stabilityStarRating != null) {
                                                        missingId = R.id.startGuideline
                                                        if ((ViewBindings.findChildViewById(rootView, R.id.startGuideline) as Guideline?) != null) {
                                                            missingId = R.id.toolbar
                                                            val toolbar =
                                                                ViewBindings.findChildViewById(rootView, R.id.toolbar) as MaterialToolbar?
                                                            if (toolbar != null) {
                                                                missingId = R.id.tooltip
                                                                if ((ViewBindings.findChildViewById(rootView, R.id.tooltip) as TooltipView?) != null) {
                                                                    // The root must be a LinearLayout; any other root
                                                                    // throws ClassCastException here instead of the
                                                                    // missing-view error.
                                                                    return FeedbackFragmentBinding(
                                                                        rootView as LinearLayout,
                                                                        designStarRating,
                                                                        functionalityStarRating,
                                                                        info,
                                                                        message,
                                                                        ratings,
                                                                        send,
                                                                        stabilityStarRating,
                                                                        toolbar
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId))
        )
    }

    /**
     * Only registers callbacks; each one reads the presenter field when it fires, not at bind
     * time.
     */
    final override fun bindViews(binding: FeedbackFragmentBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.bindNavigationClick(this@FeedbackFragment)

            message.doAfterTextChanged {
                // Each change sends the whole current text; a null Editable becomes the string
                // "null" through Kotlin's toString.
                presenter.onNameChanged(it.toString())
            }

            // Taps only arrive while setSendEnabled has left the button enabled.
            send.setOnClickListener { presenter.onCancel() }

            // Each listener reads the rating when the star is clicked, so the presenter gets the
            // value after the click; each of the three ratings goes to a different presenter
            // method.
            stabilityStarRating.setOnStarClickedListener { presenter.onValueChanged(stabilityStarRating.rating) }
            designStarRating.setOnStarClickedListener { presenter.onIndexChanged(designStarRating.rating) }
            functionalityStarRating.setOnStarClickedListener { presenter.onPositionChanged(functionalityStarRating.rating) }
        }
    }

    final override fun onDestroyBinding(binding: FeedbackFragmentBinding) {
        // Only the presenter is told; the listeners set in bindViews are not removed here.
        presenter.onDestroy()
    }

    final override fun bindFeedbackType(feedbackType: FeedbackType) {
        binding.apply {
            // The three texts are resolved against the current resources, so calling this again
            // with another type replaces all of them.
            toolbar.title = feedbackType.title.getString(resources)
            info.text = feedbackType.description.getString(resources)
            message.hint = feedbackType.hint.getString(resources)

            // GONE rather than INVISIBLE, so the views in the Group take no space when ratings are
            // hidden.
            ratings.visibility = if (feedbackType.ratingsVisible) View.VISIBLE else View.GONE
        }
    }

    final override fun setSendEnabled(enabled: Boolean) {
        binding.send.isEnabled = enabled
    }

    // Builds the screen's dependency graph and creates its presenter.
    override fun inject() {
        val appComponent = appComponent()
        // Device-scoped providers below read from this component, while app-wide ones read from
        // appComponent.
        val deviceComponent = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        // Both arguments come through requireArgs; a missing installationReachable reads as false,
        // and the cast throws if feedbackType is absent or not a FeedbackType.
        val feedbackType = requireArgs().getSerializable("feedbackType") as FeedbackType
        val installationReachable = requireArgs().getBoolean("installationReachable")
        // Named in full because the imported dagger InstanceFactory takes the short name.
        val fragmentInstance = unnamed.InstanceFactory(this)
        val appServiceProvider = AppServiceSupplier(appComponent, 4)
        val appRepositoryProvider = AppRepositoryProvider(appComponent, 7)
        val deviceStateProvider = DeviceStateProvider(deviceComponent, 3)
        val deviceInfoProvider = InstallationDependencyProvider(deviceComponent, 3)
        val appClientProvider = AppClientProvider(appComponent, 7)
        val mappedClientProvider = MappedProvider(appClientProvider, 2)
        val deviceFeaturesProvider = ManagerSupplier4(deviceComponent, 3)
        val appSettingsProvider = AppSettingsProvider(appComponent, 9)
        val derivedSettingsProvider = DerivedProvider(appSettingsProvider, 8)
        val appResourcesProvider = ComponentProvider7(appComponent, 7)
        val pairedProvider = PairedProvider(derivedSettingsProvider, appResourcesProvider, 5)
        val deviceInstallationProvider = InstallationDependencyProvider(deviceComponent, 1)
        val convertingProvider = ConvertingProvider(deviceInstallationProvider, 3)
        val combinedProvider = CombinedProvider(convertingProvider, appResourcesProvider, 0)
        val mergedProvider = MergedProvider(pairedProvider, combinedProvider, 0)
        val appTrackerProvider = AppTrackerProvider(appComponent, 5)
        // The same factory feeds both the state factory and the presenter factory below.
        val feedbackUseCaseFactory = ManagerFactory3(
            appServiceProvider,
            appRepositoryProvider,
            deviceStateProvider,
            deviceInfoProvider,
            mappedClientProvider,
            deviceFeaturesProvider,
            appSettingsProvider,
            mergedProvider,
            appTrackerProvider
        )
        // Wraps the plain flag as a provider so the state factory can take it like its other
        // inputs.
        val reachableInstance = InstanceFactory.create(installationReachable)
        val appSchedulerProvider = AppSchedulerProvider(appComponent, 3)
        // DoubleCheck.provider makes every get on this provider return one shared instance, so the
        // state is built once per inject call.
        val feedbackStateProvider: Provider<*> = DoubleCheck.provider(
            FeedbackStateFactory(reachableInstance, appSchedulerProvider, feedbackUseCaseFactory, 3)
        )
        val delegatingProvider = DelegatingProvider(feedbackStateProvider, 2)
        val appNavigatorProvider = ComponentDependencyProvider(appComponent, 4)
        val feedbackTypeInstance = unnamed.InstanceFactory(feedbackType)
        // Wrapped in DoubleCheck and read at once with get(), so each inject call builds a new
        // presenter; the cast requires MultiSourceFactory to yield a FeedbackPresenter.
        presenter = DoubleCheck.provider(
            MultiSourceFactory(
                fragmentInstance,
                feedbackUseCaseFactory,
                delegatingProvider,
                mappedClientProvider,
                appNavigatorProvider,
                feedbackTypeInstance,
                AppFactoryProvider(appComponent, 12)
            )
        ).get() as FeedbackPresenter
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
