/*
 * Shows a paged carousel of feature slides while a gateway firmware update runs during Wi-Fi
 * commissioning, and turns presenter calls into dialogs. The presenter is built in
 * injectDependencies and drives the screen through dF, RD and scheduleProgressUpdate. Dialog
 * outcomes come back through onAlertAction and onAlertDismiss, keyed by the tags registered in
 * onCreate, and are passed to the presenter. The pager's page callback and timed runnable are
 * registered in onResume and removed in onPause. The tab mediator lives from onBindBinding until
 * onDestroyView.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.firmwareupdate

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar

import unnamed.BindingFragment
import unnamed.NetworkCommissioningContract
import unnamed.ConfigPresenterFactory
import unnamed.MultiTypeProvider
import unnamed.ConfirmationDialogFragment
import unnamed.PresenterProvider7
import unnamed.ProviderFactory37
import unnamed.FeatureSlide
import unnamed.SwitchingProvider13
import unnamed.NetworkUpdatePresenter as FirmwareUpdatePresenter
import unnamed.ClientPresenterFactory
import unnamed.GatewayDependencyProvider
import unnamed.GatewayFirmwarePageItem
import unnamed.GatewayFirmwareUpdateBinding
import com.xwray.groupie.GroupieAdapter
import unnamed.ProviderFactory7
import unnamed.InstallationRegistrationView
import unnamed.InstanceFactory
import unnamed.PagerSource
import unnamed.RepositoryDependencyProvider
import unnamed.ScopedProvider
import unnamed.ScreenBinding
import unnamed.ServiceProvider19
import unnamed.ProviderSwitch2
import unnamed.ServiceDependencyProvider
import unnamed.ServiceFactory21
import unnamed.ServiceFactory13
import unnamed.SessionDependencyProvider
import unnamed.SessionStateProvider
import unnamed.ScreenProviderFactory
import unnamed.SwitchProvider
import unnamed.PickHmiTypePresenterFactory
import unnamed.TrackingDependencyProvider
import unnamed.TrackingStateProvider
import unnamed.ProviderFactory15
import androidx.viewbinding.ViewBindings
import unnamed.showDialogIfAbsentWithDefaults
import unnamed.Errors.throwNullPointer
import unnamed.toAlertDialogData
import dagger.internal.DoubleCheck
import unnamed.ComponentValueProvider as RepositoryDependencyProvider
import unnamed.ManagerProvider7 as ConfigDependencyProvider

internal class GatewayFirmwareUpdateFragment
    : BindingFragment<GatewayFirmwareUpdateBinding>(),
    InstallationRegistrationView,
    AlertResultCallbacks {

    // Created once per fragment instance and kept when the view is recreated; onBindBinding
    // refills it with the shared feature items and hands it to each new pager.
    private val adapter: GroupieAdapter = GroupieAdapter()

    // Non-null only between onBindBinding and onDestroyView; keeping the reference lets
    // onDestroyView detach the tab strip from a pager whose view is going away.
    private var tabMediator: TabLayoutMediator? = null

    override val overridable: Boolean = true

    // Reads the pager through binding on every call, so onResume and onPause rely on the view
    // being bound when they run; the callback, handler and runnable it exposes are shared by those
    // two methods.
    private val pagerSource = object : PagerSource() {
        override fun viewPager(): ViewPager2 = (binding as GatewayFirmwareUpdateBinding).viewPager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this fragment as the result receiver for exactly these four dialog tags; a
        // dialog shown under any other tag is not routed to onAlertAction or onAlertDismiss.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf(
                RETRY_WIFI_CONFIG_CONFIRMATION,
                CANCEL_WIFI_CONFIG_CONFIRMATION,
                ERROR_DIALOG_TAG,
                TIMEOUT_DIALOG_TAG,
            )
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): GatewayFirmwareUpdateBinding? {
        // Inflated without attaching to the container, so the caller decides where the root goes.
        val rootView: View = inflater.inflate(R.layout.fragment_commissioning_wifi_software_update, container, false)
        // Each required child is looked up by ID; a missing one is reported through
        // throwNullPointer with its resource name, and the null return that follows leaves no
        // binding. The guideline and the progress indicator are checked for presence only and are
        // not passed into the binding.
        val imageGuideline: Guideline? = ViewBindings.findChildViewById<Guideline>(rootView, R.id.imageGuideline)
        if (imageGuideline == null) {
            throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.imageGuideline))
            return null
        }
        val pageIndicator: TabLayout? = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.pageIndicator)
        if (pageIndicator == null) {
            throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pageIndicator))
            return null
        }
        val progressIndicator: IndeterminateProgressBar? = ViewBindings.findChildViewById<IndeterminateProgressBar>(rootView, R.id.progress_indicator)
        if (progressIndicator == null) {
            throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.progress_indicator))
            return null
        }
        val viewPager: ViewPager2? = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.viewPager)
        if (viewPager == null) {
            throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewPager))
            return null
        }
        // The root is cast to ConstraintLayout, so the layout's root element has to be one.
        return GatewayFirmwareUpdateBinding(rootView as ConstraintLayout, pageIndicator, viewPager)
    }

    override fun onBindBinding(binding: GatewayFirmwareUpdateBinding, savedInstanceState: Bundle?) {
        val firmwareBinding = binding as GatewayFirmwareUpdateBinding
        // Fills the adapter with the nine shared slides before the pager receives it, so the first
        // layout pass already has its pages.
        adapter.update(features)
        val viewPager = firmwareBinding.viewPager
        viewPager.adapter = adapter
        // The third argument, autoRefresh, makes the mediator rebuild the tabs whenever the
        // adapter's data changes; the empty configure block gives each tab no text or icon, so the
        // strip shows one plain tab per page as a position indicator. attach() has to come after
        // the pager has its adapter.
        tabMediator = TabLayoutMediator(firmwareBinding.pageIndicator, viewPager, true) { _, _ ->
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        // Detaching before super and dropping the reference stops the mediator from holding the
        // old TabLayout and pager after the view is destroyed; onBindBinding creates a fresh
        // mediator for the next view.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun dF(error: InstallationRegistrationError) {
        // Shown under ERROR_DIALOG_TAG, so onAlertAction and onAlertDismiss route its outcome back
        // to the presenter; the lambda maps the registration error to dialog data.
        showDialogIfAbsentWithDefaults(ERROR_DIALOG_TAG) {
            error.toAlertDialogData()
        }
    }

    override fun scheduleProgressUpdate() {
        // Dismissing dialogs has to happen on the main thread, so the work is posted through
        // runOnUi rather than run directly.
        runOnUi {
            updateProgressStatus()
        }
    }

    override fun RD() {
        // Non-cancelable confirmation; dismissing it sends the presenter back through navigateBack
        // in onAlertDismiss.
        showDialogIfAbsentWithDefaults(RETRY_WIFI_CONFIG_CONFIRMATION) {
            ConfirmationDialogFragment.constructDialogData(
                isCancelable = false,
                titleRes = R.string.screen_Commissioning_WiFi_RetryWifiConfig_confirmation,
                messageRes = R.string.screen_Commissioning_WiFi_RetryWifiConfig_confirmation_message,
                positiveRes = R.string.button_Ok,
                negativeRes = R.string.button_Cancel,
            )
        }
    }

    override fun onAlertAction(actionTag: String) {
        // An action on the error or timeout dialog reports false to the presenter, while the
        // matching dismissal in onAlertDismiss reports true. Actions on the two Wi-Fi confirmation
        // tags reach the else branch, just as unknown tags do.
        when (actionTag) {
            ERROR_DIALOG_TAG ->
                (requirePresenter() as FirmwareUpdatePresenter).onErrorDialogResult(false)

            TIMEOUT_DIALOG_TAG ->
                (requirePresenter() as FirmwareUpdatePresenter).onTimeoutDialogResult(false)

            else -> {
                // Unmatched tags are logged as a LoggingException instead of being thrown, so a
                // stray dialog result does not crash the screen.
                val msg = "Not supported case for: $actionTag"
                logger.report(LoggingException(msg))
            }
        }
    }

    override fun onAlertDismiss(actionTag: String) {
        when (actionTag) {
            ERROR_DIALOG_TAG ->
                (requirePresenter() as FirmwareUpdatePresenter).onErrorDialogResult(true)

            TIMEOUT_DIALOG_TAG ->
                (requirePresenter() as FirmwareUpdatePresenter).onTimeoutDialogResult(true)

            // Dismissing the retry confirmation navigates back, and dismissing the cancel
            // confirmation shows the progress state again.
            RETRY_WIFI_CONFIG_CONFIRMATION ->
                (requirePresenter() as FirmwareUpdatePresenter).navigateBack()

            CANCEL_WIFI_CONFIG_CONFIRMATION ->
                (requirePresenter() as FirmwareUpdatePresenter).showProgress()

            else -> {
                val msg = "Not supported case for: $actionTag"
                logger.report(LoggingException(msg))
            }
        }
    }

    override fun updateProgressStatus() {
        // Dismisses every DialogFragment held by the parent fragment manager, not only the ones
        // this fragment showed under its four tags.
        parentFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            it.dismiss()
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Builds the commissioning providers; only the presenter provider is used here
        val component = findActivityComponent(NetworkCommissioningContract::class.java)
        // Every provider below receives this fragment as the screen instance, plus dependencies
        // read from the activity's commissioning component.
        val screen = InstanceFactory.of(this)
        val screenDependency = ServiceProvider19(component, 3)
        val repositoryDependency = RepositoryDependencyProvider(component, 3)
        // DoubleCheck.provider wraps each factory so that it creates its instance at most once.
        DoubleCheck.provider(PresenterProvider7(screen, screenDependency, repositoryDependency, 4))
        val serviceDependency = ServiceDependencyProvider(component, 5)
        val sessionDependency = SessionDependencyProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(screen, screenDependency, serviceDependency, sessionDependency, 1))
        val configDependency = ConfigDependencyProvider(component, 4)
        DoubleCheck.provider(MultiTypeProvider(screen, screenDependency, repositoryDependency, configDependency, 5))
        DoubleCheck.provider(ScreenProviderFactory(screen, screenDependency, configDependency, 0))
        val sessionState = SessionStateProvider(sessionDependency, 3)
        DoubleCheck.provider(PickHmiTypePresenterFactory(screen, screenDependency, sessionDependency, sessionState, 0))
        DoubleCheck.provider(ServiceFactory13(screen, screenDependency, serviceDependency, 5))
        val gatewayDependency = GatewayDependencyProvider(component, 1)
        val presenterProvider = DoubleCheck.provider(ClientPresenterFactory(screen, screenDependency, gatewayDependency, 2))
        DoubleCheck.provider(ProviderSwitch2(screen, screenDependency, 1))
        DoubleCheck.provider(ProviderSwitch2(screen, screenDependency, 2))
        DoubleCheck.provider(SwitchProvider(screen, screenDependency, 1))
        DoubleCheck.provider(ProviderFactory37(screen, screenDependency, 0))
        DoubleCheck.provider(ProviderFactory15(screen, screenDependency, 12))
        DoubleCheck.provider(ProviderFactory7(screen, screenDependency, 1))
        val trackingDependency = TrackingDependencyProvider(component, 2)
        val trackingState = TrackingStateProvider(trackingDependency, 8)
        DoubleCheck.provider(ConfigPresenterFactory(screen, screenDependency, trackingState, 2))
        DoubleCheck.provider(SwitchingProvider13(screen, screenDependency, 1))
        // The cast throws ClassCastException if the factory yields anything other than the
        // firmware update presenter.
        presenter = presenterProvider.get() as FirmwareUpdatePresenter
    }

    override fun onPause() {
        // Unregistering the page callback and removing the pending runnable stops paging work
        // while the screen is not visible; onResume restores both.
        val pager = pagerSource.viewPager()
        val pageCallback = pagerSource.pageCallback
        pager.unregisterOnPageChangeCallback(pageCallback)
        pagerSource.handler.removeCallbacks(pagerSource.scrollRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val pageCallback = pagerSource.pageCallback
        // Unregistering and removing first makes onResume repeatable, so the callback is never
        // registered twice and at most one runnable is pending.
        pagerSource.viewPager().unregisterOnPageChangeCallback(pageCallback)
        val handler: Handler = pagerSource.handler
        val scrollRunnable = pagerSource.scrollRunnable
        handler.removeCallbacks(scrollRunnable)
        pagerSource.viewPager().registerOnPageChangeCallback(pageCallback)
        // Restart the page timer after re-registering the callback
        handler.removeCallbacks(scrollRunnable)
        // Posted 15000 ms ahead, so the first timed run comes 15 seconds after resume, and each
        // resume restarts that countdown.
        handler.postDelayed(scrollRunnable, 15000L)
    }

    companion object {
        /**
         * These strings are the tags the dialogs are shown under and also the keys onAlertAction
         * and onAlertDismiss match on to route results.
         */
        private const val ERROR_DIALOG_TAG = "errorDialog"
        private const val TIMEOUT_DIALOG_TAG = "timeoutDialog"
        private const val RETRY_WIFI_CONFIG_CONFIRMATION = "retryWifiConfigConfirmation"
        private const val CANCEL_WIFI_CONFIG_CONFIRMATION = "cancelWifiConfigConfirmation"

        /**
         * Built once for the class and shared by every fragment instance; the nine slides become
         * pager items in the order listed. Slides whose text takes R.string.app_name as a
         * parameter have it filled in by their resource locators.
         */
        private val features = listOf(
            FeatureSlide(
                image = R.drawable.ic_illustration_automatic_update,
                title = StringResourceLocator(R.string.vicareFeatures_automatic_update_title),
                page = ParameterisedHtmlTextResourceLocator(
                    R.string.vicareFeatures_automatic_update_description_decolored,
                    emptyList()
                )
            ),
            FeatureSlide(
                image = R.drawable.ic_illustration_heating_from_everywhere,
                title = StringResourceLocator(R.string.vicareFeatures_remoteControl_title),
                page = StringResourceLocator(R.string.vicareFeatures_remoteControl_message)
            ),
            FeatureSlide(
                image = R.drawable.ic_illustration_schedule_assistant,
                title = StringResourceLocator(R.string.vicareFeatures_scheduleAssistant_title),
                page = ParameterisedIntStringResourceLocator(
                    R.string.vicareFeatures_scheduleAssistant_message_brand_any,
                    listOf(R.string.app_name)
                )
            ),
            FeatureSlide(
                image = R.drawable.ic_illustration_going_holiday,
                title = StringResourceLocator(R.string.vicareFeatures_holidayProgram_title),
                page = ParameterisedIntStringResourceLocator(
                    R.string.vicareFeatures_holidayProgram_message_brand_any,
                    listOf(R.string.app_name)
                )
            ),
            FeatureSlide(
                image = R.drawable.ic_illustration_home_office,
                title = StringResourceLocator(R.string.vicareFeatures_holidayAtHome_title),
                page = StringResourceLocator(R.string.vicareFeatures_holidayAtHome_message)
            ),
            FeatureSlide(
                image = R.drawable.ic_illustration_get_notified,
                title = StringResourceLocator(R.string.vicareFeatures_notifications_title),
                page = StringResourceLocator(R.string.vicareFeatures_notifications_message)
            ),
            FeatureSlide(
                image = R.drawable.ic_illustration_energy_usage,
                title = StringResourceLocator(R.string.vicareFeatures_energyUsage_title),
                page = StringResourceLocator(R.string.vicareFeatures_energyUsage_message)
            ),
            FeatureSlide(
                image = R.drawable.ic_illustration_more_coming,
                title = StringResourceLocator(R.string.vicareFeatures_moreComing_title),
                page = ParameterisedIntStringResourceLocator(
                    R.string.vicareFeatures_moreComing_message_brand_any,
                    listOf(R.string.app_name)
                )
            ),
            FeatureSlide(
                image = R.drawable.ic_illustration_disclaimer,
                title = StringResourceLocator(R.string.vicareFeatures_disclaimer_title),
                page = StringResourceLocator(R.string.vicareFeatures_disclaimer_message)
            )
        ).map { GatewayFirmwarePageItem(it) }
    }
}
