/*
 * Shows the device entry screen, which offers QR code scanning or manual entry: it inflates a
 * layout into an EntryQrCodeBinding, builds the same dependency graph as the summary screen but
 * takes its presenter from EntryQrCodePresenterFactory, and binds two buttons. The scan button
 * navigates directly, while the manual button goes through the presenter, which answers through
 * the EntryQRCodeView methods. setSaveEnabled switches between the scrolling button layout and a
 * Compose view. injectDependencies must set presenter and title before onBindingCreated wires the
 * handlers.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import android.os.Bundle
import unnamed.ContentView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.ErrorReporter
import unnamed.Checks
import unnamed.CommissioningFlowFactory
import unnamed.CommissioningModule
import unnamed.CommissioningNavigatorFactory
import unnamed.CommissioningStepFactory
import unnamed.ComponentAccessor
import unnamed.ComponentBinding
import unnamed.ComponentLookup
import unnamed.ComponentResource
import unnamed.ComponentSource
import unnamed.DerivedProvider
import unnamed.DeviceCommissioningPresenter
import unnamed.DeviceRegistrationFactory
import unnamed.PriceEditView as EntryQRCodeView
import unnamed.EntryQrCodeBinding
import unnamed.EntryQrCodePresenterFactory
import unnamed.LifecycleAware
import unnamed.ModuleProvider
import unnamed.ProviderAdapter
import unnamed.SetupSummaryPresenterFactory
import unnamed.SourceProvider
import unnamed.ToolbarFragment
import unnamed.ViewClickBinder
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.InvalidFirmwarePresenterFactory as CommissioningFlowFactory

/**
 * The superclass's onBindingCreated runs before this class's own setup, and the overrides below
 * are the side the presenter calls.
 */
class EntryQRCodeFragment : ToolbarFragment<ContentView, EntryQrCodeBinding>(),
    EntryQRCodeView {

    override fun isSelectable(): Boolean = true

    /**
     * missingId tracks the view being searched, so a missing scrollView yields an exception naming
     * R.id.scrollView. Only five views reach the binding: appBar, imageContainer, textInfo and
     * toolbar must exist but are not stored.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): EntryQrCodeBinding {
        val root = inflater.inflate(R.layout.fragment_commissioning_device_entry_qr_code, container, false)
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.buttonProvideManually
            val buttonProvideManually = ViewBindings.findChildViewById<Button>(root, R.id.buttonProvideManually)
            if (buttonProvideManually != null) {
                missingId = R.id.buttonQRCodeScan
                val buttonQRCodeScan = ViewBindings.findChildViewById<Button>(root, R.id.buttonQRCodeScan)
                if (buttonQRCodeScan != null) {
                    // The root is cast before the remaining lookups, so a root that is not a
                    // ConstraintLayout fails with ClassCastException instead of the missing-view
                    // message.
                    val layout = root as ConstraintLayout
                    missingId = R.id.imageContainer
                    if (ViewBindings.findChildViewById<ImageView>(root, R.id.imageContainer) != null) {
                        missingId = R.id.obngEntryQRCode
                        val obngEntryQRCode = ViewBindings.findChildViewById<ComposeView>(root, R.id.obngEntryQRCode)
                        if (obngEntryQRCode != null) {
                            missingId = R.id.scrollView
                            val scrollView = ViewBindings.findChildViewById<ScrollView>(root, R.id.scrollView)
                            if (scrollView != null) {
                                missingId = R.id.textInfo
                                if (ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textInfo) != null) {
                                    missingId = R.id.toolbar
                                    if (ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar) != null) {
                                        return EntryQrCodeBinding(layout, buttonProvideManually, buttonQRCodeScan,
                                            obngEntryQRCode, scrollView)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Presenter and title are assigned last, and the manual-entry handler casts presenter, so this
     * must complete first.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Builds the screen's dependency graph, then takes the presenter and the title from it.
        val component = findActivityComponent(DeviceCommissioningPresenter::class.java)
        val module = CommissioningModule()
        val fragmentInstance = InstanceFactory.create(this)
        val accessor = ComponentAccessor(component, 1)
        val moduleProvider = DoubleCheck.provider(ModuleProvider(module, 0))
        val lookup = ComponentLookup(component, 4)
        val componentBinding = ComponentBinding(component, 1)
        DoubleCheck.provider(CommissioningStepFactory(fragmentInstance, accessor, moduleProvider, lookup, componentBinding))
        val source = SourceProvider(component, 4)
        val derived = DoubleCheck.provider(DerivedProvider(source, 7))
        DoubleCheck.provider(SetupSummaryPresenterFactory(fragmentInstance, derived, accessor, source, 1))
        val componentSource = ComponentSource(component, 3)
        // Unlike on the summary screen, this memoized provider supplies the instance that becomes
        // the presenter.
        val presenterProvider = DoubleCheck.provider(EntryQrCodePresenterFactory(fragmentInstance, accessor, componentSource, 3))
        val resource = ComponentResource(component, 4)
        val emptyInstance = InstanceFactory.createNullable(null)
        DoubleCheck.provider(DeviceRegistrationFactory(fragmentInstance, accessor, resource, moduleProvider, componentBinding, emptyInstance))
        DoubleCheck.provider(CommissioningNavigatorFactory(fragmentInstance, accessor, 6))
        val fragmentInstance2 = InstanceFactory.create(this)
        val fragmentSource = DoubleCheck.provider(SourceProvider(fragmentInstance2, 7))
        val adapter = ProviderAdapter(fragmentSource, 6)
        DoubleCheck.provider(CommissioningFlowFactory(fragmentInstance, accessor, adapter, 3))
        presenter = presenterProvider.get()
        // title is inherited, because this class declares none.
        val screenTitle = component.provideTitle()
        Checks.requireProvided(screenTitle)
        title = screenTitle
    }

    /**
     * The scan button navigates without consulting the presenter, while the manual button defers
     * to it, so the presenter must implement LifecycleAware.
     */
    override fun onBindingCreated(viewBinding: EntryQrCodeBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(viewBinding, savedInstanceState)
        ViewClickBinder.bind(binding.buttonQRCodeScan) {
            navigateTo(R.id.action_scanQrCode)
        }
        ViewClickBinder.bind(binding.buttonProvideManually) {
            (presenter as LifecycleAware).onProvideManuallyClicked()
        }
    }

    /**
     * Leads to manual entry; onRetry instead goes back to the scan action, the same one the scan
     * button uses.
     */
    override fun onConfirm() {
        navigateTo(R.id.action_provideManually)
    }

    override fun onRetry() {
        navigateTo(R.id.action_scanQrCode)
    }

    /**
     * Splits the screen into two exclusive states: with enabled = false the scroll view and both
     * buttons show and the Compose view is GONE, and with enabled = true the reverse holds and the
     * composable content is set.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        binding.scrollView.visibility = if (!enabled) View.VISIBLE else View.GONE
        binding.buttonQRCodeScan.visibility = if (!enabled) View.VISIBLE else View.GONE
        binding.buttonProvideManually.visibility = if (!enabled) View.VISIBLE else View.GONE
        binding.obngEntryQRCode.apply {
            visibility = if (enabled) View.VISIBLE else View.GONE
            if (enabled) {
                // The composition is disposed when the view tree's lifecycle is destroyed, not
                // merely when the view detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Each call with true sets the content again, replacing what was there, and passes
                // this fragment to the composable.
                setContent {
                    ObngTheme {
                        ObnEnterQRCodeContent(this@EntryQRCodeFragment)
                    }
                }
            }
        }
    }
}
