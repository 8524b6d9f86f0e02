/*
 * Shows a list of system settings, a toolbar and a promotional banner, and drives them through a
 * presenter that the fragment wires up by hand from its screen component. The presenter pushes
 * list items through setItems, and item taps go back to it through the adapter listener. A reset
 * goes through a confirmation alert: onDismissed shows the alert, and its result arrives in
 * onAlertDismiss. That method resets the operation mode for the presenter's stored circuit index,
 * reloads the settings and reports success, failure and completion back to the presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import io.reactivex.internal.operators.single.SingleFlatMap
import unnamed.ProviderFactory44 as AdaptedProvider
import unnamed.AutoClearedValue
import unnamed.BindingFragment
import unnamed.ScreenFactoryProvider as CombinedProvider
import unnamed.ServiceFactory6 as ComponentAccessor
import unnamed.ProviderFactory40 as ComponentBridge
import unnamed.ComponentEntry
import unnamed.ServiceFactory14 as ComponentGetter
import unnamed.ComponentProvider3 as ComponentHandle
import unnamed.ServiceFactory15 as ComponentLink
import unnamed.DependencyProvider14 as ComponentReference
import unnamed.ManagerSupplier3 as ComponentSource
import unnamed.ServiceProvider18 as ComponentSupplier
import unnamed.InteractorFactory as CompositeProvider
import unnamed.MappedProvider as DelegatingProvider
import unnamed.MapperFactory as ForwardingProvider
import unnamed.FragmentSystemSettingsBinding
import unnamed.MappedProvider
import unnamed.CircuitOperatingModeViewModel as SystemSettingsPresenter
import unnamed.SystemSettingsPresenterFactory
import unnamed.ViewCallbacks11 as SystemSettingsViewCallbacks
import unnamed.WrappedProvider
import unnamed.bindNavigationClick
import unnamed.runAfterLayout
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SystemSettingsFragment :
    BindingFragment<FragmentSystemSettingsBinding>(),
    AlertResultCallbacks,
    SystemSettingsViewCallbacks {

    companion object {
        /**
         * Tag shared by the confirmation alert shown in onDismissed and the result registration in
         * onCreate, which links the alert's result to onAlertDismiss.
         */
        private const val ALERT_RESET_SCHEDULE = "reset_schedule_tag"
    }

    /**
     * A new adapter is assigned on each onBindBinding, before the listener and the recycler view
     * use it.
     */
    private var adapter by AutoClearedValue<SystemSettingsAdapter>(this)

    override fun isSelectable() = true

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        // Builds the presenter's providers by hand from the screen component.
        val component = screenComponent
        // Several of these providers are inputs to later ones (supplier, reference, handle, entry,
        // source, bridge), so they must be created before the providers built from them.
        val getter = ComponentGetter(component, 24)
        val accessor = ComponentAccessor(component, 18)
        // Wraps this fragment as a provider so the presenter factory can take it as a dependency.
        val fragmentInstance = InstanceFactory.create(this)
        val source = ComponentSource(component, 18)
        val supplier = ComponentSupplier(component, 20)
        val mappedProvider = MappedProvider(supplier, 5)
        val adaptedProvider = AdaptedProvider(supplier, 3)
        val reference = ComponentReference(component, 17)
        val wrappedProvider = WrappedProvider(reference, 1)
        val link = ComponentLink(component, 22)
        val handle = ComponentHandle(component, 23)
        val delegatingProvider = DelegatingProvider(handle, 1)
        val entry = ComponentEntry(component, 19)
        val bridge = ComponentBridge(component, 20)
        val combinedProvider = CombinedProvider(source, bridge, handle, entry, 2)
        val forwardingProvider = ForwardingProvider(reference, 4)
        val compositeProvider = CompositeProvider(handle, entry, combinedProvider, forwardingProvider, 2)
        // The memoising provider is read once right here, so each injectDependencies call builds a
        // new presenter; later casts to SystemSettingsPresenter rely on this type.
        presenter = DoubleCheck.provider(
            SystemSettingsPresenterFactory(
                getter,
                accessor,
                fragmentInstance,
                source,
                mappedProvider,
                adaptedProvider,
                wrappedProvider,
                link,
                delegatingProvider,
                entry,
                compositeProvider,
                reference,
            )
        ).get() as SystemSettingsPresenter
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Registers this fragment for results of alerts carrying the reset tag, so dismissing that
        // alert reaches onAlertDismiss.
        AlertResultCallbacks.attach(this, this, listOf(ALERT_RESET_SCHEDULE))
    }

    override fun onBindBinding(binding: FragmentSystemSettingsBinding, savedState: Bundle?) {
        adapter = SystemSettingsAdapter()

        binding.toolbar.bindNavigationClick(this)
        // Taps on list items are forwarded to the presenter's onItemSelected.
        adapter.listener = { item ->
            (presenter as SystemSettingsPresenter).onItemSelected(item)
        }
        this.binding.recyclerView.apply {
            adapter = this@SystemSettingsFragment.adapter
            // With no item animator, replacing the items in setItems redraws the list without
            // change animations.
            itemAnimator = null
        }

        // The identifier is the binding class's simple name, so it is the constant
        // "FragmentSystemSettingsBinding" and not tied to any installation.
        this.binding.promotionalBanner.loadBanners(
            installationIdentifier = FragmentSystemSettingsBinding::class.java.simpleName,
            PromotionalBannerType.VicarePlusGeofencing
        )
    }

    // Inflates the layout and fails if a required child view is missing.
    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedState: Bundle?,
    ): FragmentSystemSettingsBinding {
        val rootView = inflater.inflate(R.layout.fragment_system_settings, container, false)
        // missingId moves forward to the next id after each successful lookup, so on failure it
        // names the first absent view. For example, if appBar and fuelCellOperatingMode exist but
        // the headline does not, the message names fuelCellOperatingModeHeadline. appBar,
        // fuelCellOperatingMode, the headline and scrollView are only checked for presence and are
        // not kept in the binding.
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar) != null) {
            missingId = R.id.fuelCellOperatingMode
            if (ViewBindings.findChildViewById<MenuItemView>(rootView, R.id.fuelCellOperatingMode) != null) {
                missingId = R.id.fuelCellOperatingModeHeadline
                if (ViewBindings.findChildViewById<HeadlineView>(rootView, R.id.fuelCellOperatingModeHeadline) != null) {
                    missingId = R.id.promotionalBanner
                    val promotionalBanner =
                        ViewBindings.findChildViewById<PromotionalBannerView>(rootView, R.id.promotionalBanner)
                    if (promotionalBanner != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerView)
                        if (recyclerView != null) {
                            missingId = R.id.scrollView
                            if (ViewBindings.findChildViewById<ScrollView>(rootView, R.id.scrollView) != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                                if (toolbar != null) {
                                    // The root view must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    return FragmentSystemSettingsBinding(
                                        rootView as LinearLayout,
                                        promotionalBanner,
                                        recyclerView,
                                        toolbar,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package-qualified resource name of the first missing id.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    /**
     * Shows the reset error as an error snackbar; a null activity means nothing is shown.
     */
    override fun onStarted() {
        (activity as AppActivity?)?.showErrorSnackbar(
            title = getString(R.string.common_error_Title),
            message = getString(R.string.screen_settings_operation_modes_resetting_error),
            icon = null,
        )
    }

    /**
     * Items are replaced in the block passed to the recycler view's runAfterLayout, not directly
     * in this call.
     */
    override fun setItems(value: ArrayList<*>) {
        binding.recyclerView.runAfterLayout {
            adapter.items = value
        }
    }

    override fun onDismissed() {
        // The builder sets an Ok and a Cancel button, and its result comes back through the tag
        // registered in onCreate.
        showDialogIfAbsentWithDefaults(ALERT_RESET_SCHEDULE) {
            AlertDialogFragment.newInstance(htmlMessage = getString(R.string.screen_settings_operation_modes_resetting_dialog_text),
            positiveButtonName = getString(R.string.common_button_Ok),
            negativeButtonName = getString(R.string.common_button_Cancel))
        }
    }

    /**
     * The tag is not checked here, which is fine only because onCreate registers the reset tag
     * alone.
     */
    override fun onAlertDismiss(tag: String) {
        val settingsPresenter = presenter as SystemSettingsPresenter
        try {
            // circuitIndex is read here into the request, so clearing it in finally does
            // not affect this reset.
            val resetRequest = settingsPresenter.resetTemporaryOperationMode(settingsPresenter.circuitIndex)
            // The identity map passes the reset response through unchanged to the next step.
            val resetResult = io.reactivex.internal.operators.single.SingleMap(resetRequest) { response -> response }
            // The settings are reloaded only after the reset succeeds; an error in either request
            // goes to onResetFailed.
            val reloadRequest = SingleFlatMap(resetResult) { settingsPresenter.loadSystemSettings() }
            // On success the presenter's onOperationModeReset runs, on error onResetFailed, and
            // onResetFinished runs in both cases.
            val observer = SafeSingleObserver<Any>()
            observer.addSuccessConsumer { settingsPresenter.onOperationModeReset() }
            observer.addErrorConsumer { settingsPresenter.onResetFailed(it) }
            observer.onFinally { settingsPresenter.onResetFinished() }
            reloadRequest.subscribe(observer)
        } finally {
            // The pending reset is consumed whether or not the request could be started.
            settingsPresenter.circuitIndex = null
        }
    }
}
