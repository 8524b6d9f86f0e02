/*
 * Shows the summary screen at the end of device setup: it inflates a layout into a
 * DeviceSetupSummaryBinding, builds a dependency graph to get a presenter and a screen title, then
 * wires the toolbar and two buttons to that presenter. Once bound it calls showEmpty, and the
 * presenter then drives the screen through the InstallationRegistrationView methods, each of which
 * sets one view's text or visibility or opens a dialog. injectDependencies must run before
 * onBindingCreated, which reads the lateinit title and casts the presenter.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.ErrorReporter
import unnamed.BindingFragment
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
import unnamed.DeviceSetupSummaryBinding
import unnamed.EntryQrCodePresenterFactory
import unnamed.FragmentUtils
import unnamed.InstallationRegistrationView
import unnamed.LifecycleCallbacks
import unnamed.ModuleProvider
import unnamed.ProviderAdapter
import unnamed.SetupSummaryPresenterFactory
import unnamed.SourceProvider
import unnamed.ToolbarBindings
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.InvalidFirmwarePresenterFactory as CommissioningFlowFactory

/**
 * User actions go to the presenter through casts to LifecycleCallbacks, and the presenter answers
 * through the view methods below.
 */
class DeviceSetupSummaryFragment : BindingFragment<DeviceSetupSummaryBinding>(),
        InstallationRegistrationView {

    /**
     * Set only in injectDependencies and read in onBindingCreated for the toolbar; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var title: String

    override fun isSelectable(): Boolean = true

    /**
     * Checks the required children in a fixed order and returns a binding only when all are
     * present; the app bar must exist but is not stored. missingId is updated before each lookup,
     * so if buttonSkip is absent, the message names R.id.buttonSkip and the later views are never
     * searched.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): DeviceSetupSummaryBinding {
        // With attachToRoot false, container only supplies layout parameters and the view is not
        // attached here.
        val root = inflater.inflate(R.layout.fragment_commissioning_device_setup_summary, container, false)
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.buttonContinue
            val buttonContinue = ViewBindings.findChildViewById<Button>(root, R.id.buttonContinue)
            if (buttonContinue != null) {
                missingId = R.id.buttonSkip
                val buttonSkip = ViewBindings.findChildViewById<Button>(root, R.id.buttonSkip)
                if (buttonSkip != null) {
                    missingId = R.id.divider
                    val divider = ViewBindings.findChildViewById<Divider>(root, R.id.divider)
                    if (divider != null) {
                        missingId = R.id.textName
                        val textName = ViewBindings.findChildViewById<TextView>(root, R.id.textName)
                        if (textName != null) {
                            missingId = R.id.textPrompt
                            val textPrompt = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textPrompt)
                            if (textPrompt != null) {
                                missingId = R.id.textSerial
                                val textSerial = ViewBindings.findChildViewById<TextView>(root, R.id.textSerial)
                                if (textSerial != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                                    if (toolbar != null) {
                                        missingId = R.id.wifiInfoText
                                        val wifiInfoText = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.wifiInfoText)
                                        if (wifiInfoText != null) {
                                            // A root that is not a LinearLayout fails here with
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            return DeviceSetupSummaryBinding(root as LinearLayout, buttonContinue, buttonSkip,
                                                    divider, textName, textPrompt, textSerial, toolbar, wifiInfoText)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Builds the screen's dependency graph, then takes the presenter and the title from it.
        val component = findActivityComponent(DeviceCommissioningPresenter::class.java)
        val module = CommissioningModule()
        val fragmentInstance = InstanceFactory.create(this)
        val accessor = ComponentAccessor(component, 1)
        // DoubleCheck.provider memoizes a factory: the first get() creates the value and later
        // calls return that same instance.
        val moduleProvider = DoubleCheck.provider(ModuleProvider(module, 0))
        val lookup = ComponentLookup(component, 4)
        val componentBinding = ComponentBinding(component, 1)
        DoubleCheck.provider(CommissioningStepFactory(fragmentInstance, accessor, moduleProvider, lookup, componentBinding))
        val source = SourceProvider(component, 4)
        val derived = DoubleCheck.provider(DerivedProvider(source, 7))
        // This provider supplies the presenter, built from the fragment, the derived provider and
        // the component accessors.
        val presenterProvider = DoubleCheck.provider(SetupSummaryPresenterFactory(fragmentInstance, derived, accessor, source, 1))
        val componentSource = ComponentSource(component, 3)
        DoubleCheck.provider(EntryQrCodePresenterFactory(fragmentInstance, accessor, componentSource, 3))
        val resource = ComponentResource(component, 4)
        val emptyInstance = InstanceFactory.createNullable(null)
        DoubleCheck.provider(DeviceRegistrationFactory(fragmentInstance, accessor, resource, moduleProvider, componentBinding, emptyInstance))
        DoubleCheck.provider(CommissioningNavigatorFactory(fragmentInstance, accessor, 6))
        val fragmentInstance2 = InstanceFactory.create(this)
        val fragmentSource = DoubleCheck.provider(SourceProvider(fragmentInstance2, 7))
        val adapter = ProviderAdapter(fragmentSource, 6)
        DoubleCheck.provider(CommissioningFlowFactory(fragmentInstance, accessor, adapter, 3))
        // The resulting object must also implement LifecycleCallbacks, or every click handler
        // below throws ClassCastException.
        presenter = presenterProvider.get()
        val screenTitle = component.provideTitle()
        Checks.requireProvided(screenTitle)
        title = screenTitle
    }

    /**
     * Sets up toolbar navigation and title, routes Skip and Continue taps to the presenter, and
     * only then calls showEmpty so the presenter starts filling views that are already wired.
     */
    override fun onBindingCreated(viewBinding: DeviceSetupSummaryBinding, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            ToolbarBindings.bindNavigationClick(this, this@DeviceSetupSummaryFragment)
            title = this@DeviceSetupSummaryFragment.title
        }
        binding.buttonSkip.setOnClickListener {
            (presenter as LifecycleCallbacks).onSkipClicked()
        }
        binding.buttonContinue.setOnClickListener {
            (presenter as LifecycleCallbacks).onContinueClicked()
        }
        (presenter as LifecycleCallbacks).showEmpty()
    }

    /**
     * Formats the string resource with the email as its argument and renders the result as HTML,
     * so markup in the resource appears styled.
     */
    override fun showEmail(email: String) {
        val message = FragmentUtils.getStringSafely(this,
                R.string.screen_deviceSetupSummary_Success_MainMessage_decolored, email)
        binding.textPrompt.setHtmlText(message)
    }

    override fun showDeviceName(deviceName: String?) {
        binding.textName.text = deviceName
    }

    /**
     * Only the Skip button is hidden; Continue stays visible.
     */
    override fun showRegistrationSuccess() {
        binding.buttonSkip.visibility = View.GONE
    }

    /**
     * True shows wifiInfoText; false uses GONE, so it takes no space in the layout.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.wifiInfoText.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * hideProgress and showNextStep toggle the same divider in opposite directions, so whichever
     * runs last decides its visibility.
     */
    override fun hideProgress() {
        binding.divider.visibility = View.VISIBLE
    }

    /**
     * The value becomes the Continue button's label; null clears it.
     */
    override fun showSerialNumber(serialNumber: String?) {
        binding.buttonContinue.text = serialNumber
    }

    override fun showNextStep() {
        binding.divider.visibility = View.GONE
    }

    /**
     * The argument goes into textSerial; the toolbar keeps the title set in onBindingCreated.
     */
    override fun showTitle(title: String) {
        binding.textSerial.text = title
    }

    /**
     * The lambda hands the same error back through onRegistrationErrorConfirmed, leaving the next
     * step to the presenter.
     */
    override fun showRegistrationError(error: InstallationRegistrationError) {
        FragmentUtils.showDialog(this, "DeviceSetupSummaryViewFragment") {
            (presenter as LifecycleCallbacks).onRegistrationErrorConfirmed(error)
        }
    }
}
