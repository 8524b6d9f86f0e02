/*
 * Shows a commissioning error screen with a finish button that closes the hosting activity and a
 * hidden details button wired to the presenter. Its presenter comes from
 * InvalidFirmwarePresenterFactory, built from the activity's DeviceCommissioningPresenter
 * component with the same provider graph as the scanner screen. inflateContent adds the content
 * layout into a LinearLayout the base class supplies and checks both buttons. onContentBound then
 * sets the error string, removes the toolbar navigation icon and attaches the click handlers.
 * showError is the path from the presenter into a web view destination through the navigation
 * controller.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.util.branding.StringResourceLocator
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import unnamed.CommissioningModule
import unnamed.CommissioningPresenterFactory
import unnamed.ComponentAccessor
import unnamed.ComponentBridge
import unnamed.ComponentLookup
import unnamed.ComponentProvider7
import unnamed.ComponentSource
import unnamed.ConnectionPresenterFactory
import unnamed.DerivedProvider
import unnamed.DeviceCommissioningPresenter
import unnamed.ErrorReporter
import unnamed.GatewayScannerPresenterFactory
import unnamed.IndexedFactory
import unnamed.InvalidFirmwareHb2Binding
import unnamed.InvalidFirmwareHb2Presenter as InvalidFirmwarePresenter
import unnamed.InvalidFirmwarePresenterFactory
import unnamed.InvalidFirmwareView
import unnamed.ModuleProvider
import unnamed.ProviderAdapter
import unnamed.SetupPresenterFactory
import unnamed.ShowWebViewDirections
import unnamed.StatusPresenterFactory
import unnamed.ContentFragment
import unnamed.ToolbarLayoutBinding

internal class InvalidFirmwareHb2Fragment :
    ContentFragment<InvalidFirmwareHb2Binding, InvalidFirmwarePresenter>(), InvalidFirmwareView {

    /**
     * Not cached; each access calls getBinding() and types the result as ToolbarLayoutBinding.
     */
    private val toolbarBinding: ToolbarLayoutBinding
        get() = getBinding()

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        // Every provider below is derived from this activity-level component, with this fragment
        // as the bound instance.
        val component: DeviceCommissioningPresenter =
            findActivityComponent(DeviceCommissioningPresenter::class.java)

        // The whole commissioning graph is wired here; only the invalid firmware presenter is kept.
        val module = CommissioningModule()
        val fragmentInstance = InstanceFactory.create(this)
        val componentProvider = ComponentProvider7(component, 1)
        val moduleProvider = DoubleCheck.provider(ModuleProvider(module, 0))
        val componentAccessor = ComponentAccessor(component, 4)
        val componentSource = ComponentSource(component, 1)
        DoubleCheck.provider(
            GatewayScannerPresenterFactory(
                fragmentInstance,
                componentProvider,
                moduleProvider,
                componentAccessor,
                componentSource
            )
        )
        val indexedFactory = IndexedFactory(component, 4)
        val derivedProvider = DoubleCheck.provider(DerivedProvider(indexedFactory, 7))
        DoubleCheck.provider(
            CommissioningPresenterFactory(fragmentInstance, derivedProvider, componentProvider, indexedFactory, 1)
        )
        val componentLookup = ComponentLookup(component, 3)
        DoubleCheck.provider(SetupPresenterFactory(fragmentInstance, componentProvider, componentLookup, 3))
        val componentBridge = ComponentBridge(component, 4)
        val emptyInstance = InstanceFactory.createNullable(null)
        DoubleCheck.provider(
            ConnectionPresenterFactory(
                fragmentInstance,
                componentProvider,
                componentBridge,
                moduleProvider,
                componentSource,
                emptyInstance
            )
        )
        DoubleCheck.provider(StatusPresenterFactory(fragmentInstance, componentProvider, 6))
        val secondFragmentInstance = InstanceFactory.create(this)
        val fragmentFactoryProvider = DoubleCheck.provider(IndexedFactory(secondFragmentInstance, 7))
        val providerAdapter = ProviderAdapter(fragmentFactoryProvider, 6)

        // The DoubleCheck wrapper is created and read once, so this fragment gets one presenter
        // instance per call to injectDependencies.
        presenter = DoubleCheck.provider(
            InvalidFirmwarePresenterFactory(fragmentInstance, componentProvider, providerAdapter, 3)
        ).get()

        // Dagger's check throws NullPointerException on a null device name, so title is only set
        // to a non-null value.
        val deviceName = component.getDeviceName()
        Preconditions.checkNotNullFromComponent(deviceName)
        title = deviceName
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        layout: LinearLayout
    ): InvalidFirmwareHb2Binding? {
        // Inflated without attaching so it can be added explicitly next. Because addView runs
        // before the ID checks, the view stays in layout even when the method then fails.
        val view = inflater.inflate(
            R.layout.fragment_commissioning_device_invalid_firmware_hb2,
            layout,
            false
        )
        layout.addView(view)
        // missingId starts at finish and is changed to moreDetails only after finish is found. The
        // failure message therefore names whichever button was missing first.
        var missingId = R.id.finish
        val finish = ViewBindings.findChildViewById<Button>(view, R.id.finish)
        if (finish != null) {
            // The inflated root is cast to LinearLayout; a different root type throws
            // ClassCastException.
            val root = view as LinearLayout
            val moreDetails = ViewBindings.findChildViewById<Button>(view, R.id.moreDetails)
            if (moreDetails != null) {
                return InvalidFirmwareHb2Binding(root, finish, moreDetails)
            }
            missingId = R.id.moreDetails
        }
        // Reached only when a required view is missing. Null is returned only if ErrorReporter.fail
        // returns.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun showError(data: WebViewData) {
        // Wraps the WebViewData in navigation directions and navigates from this fragment's
        // NavController.
        val directions = ShowWebViewDirections(data)
        NavHostFragment.findNavController(this).navigate(directions)
    }

    override fun onContentBound(
        binding: InvalidFirmwareHb2Binding?,
        savedInstanceState: Bundle?
    ) {
        // Applies the communication error string resource through StringResourceLocator.
        applyStringLocator(
            StringResourceLocator(
                R.string.screen_commissioning_dialog_installation_device_communication_error
            )
        )

        // Clearing the icon leaves the toolbar with no navigation button.
        toolbarBinding.toolbar.navigationIcon = null

        // The details button is hidden, but its listener is still attached. Showing it again would
        // route taps to presenter.showError(null).
        contentBinding.moreDetails.visibility = View.GONE
        contentBinding.moreDetails.setOnClickListener {
            presenter.showError(null)
        }

        // Finish closes the whole hosting activity, not just this fragment.
        contentBinding.finish.setOnClickListener {
            requireActivity().finish()
        }
    }

    override val showsNavigation: Boolean
        get() = true
}
