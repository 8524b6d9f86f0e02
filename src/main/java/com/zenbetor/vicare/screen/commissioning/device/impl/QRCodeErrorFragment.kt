/*
 * Shows a commissioning content screen with a scan-QR-code button and a provide-manually button,
 * titled with the device name. injectDependencies builds the same provider graph as the
 * manual-entry screen, but it passes no saved view state and takes its presenter from a
 * ProviderSwitch3 provider, cast to QRCodeErrorPresenter. onContentBound routes both button clicks
 * through ClickBinder to action objects that hold this fragment. The ScreenLifecycle2 callbacks
 * onResume3 and onPause2 navigate to the provide-manually and scan-QR-code actions respectively.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenbetor.vicare.R
import unnamed.ActionInvoker
import unnamed.ViewClickBinder as ClickBinder
import unnamed.CommissioningModule
import unnamed.ContentFragment
import unnamed.DependencyProvider15
import unnamed.DependencyProvider16
import unnamed.DependencyProvider17
import unnamed.DependencyProvider18
import unnamed.DeviceCommissioningPresenter
import unnamed.ManagerProvider7
import unnamed.Preconditions5
import unnamed.PresenterFactory2
import unnamed.ProviderFactory15
import unnamed.ProviderSwitch
import unnamed.ProviderSwitch3
import unnamed.QRCodeErrorBinding
import unnamed.QRCodeErrorPresenter
import unnamed.ScreenLifecycle2
import unnamed.ScreenProviderFactory
import unnamed.ServiceDependencyProvider
import unnamed.ServiceFactory16
import unnamed.SwitchingProvider10
import unnamed.SwitchingProvider6
import unnamed.ViewActionLambda2
import unnamed.ViewStateSupplier
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class QRCodeErrorFragment : ContentFragment<QRCodeErrorBinding, QRCodeErrorPresenter>(), ScreenLifecycle2 {
    override fun isSelectable() = true

    /**
     * Unlike the manual-entry screen, inflation attaches the content directly into the
     * LinearLayout supplied by ContentFragment.
     */
    override fun inflateContent(inflater: LayoutInflater, container: LinearLayout): QRCodeErrorBinding =
        QRCodeErrorBinding.inflate(inflater, container, true)

    public override fun injectDependencies(savedInstanceState: Bundle?) {
        super<ContentFragment>.injectDependencies(savedInstanceState)
        val component = findActivityComponent(DeviceCommissioningPresenter::class.java)

        // Builds the screen's dependency graph and takes the presenter from it.
        val module = CommissioningModule()
        val fragmentFactory = InstanceFactory.create(this)
        val componentProvider = DependencyProvider15(component, 1)
        val moduleProvider = DoubleCheck.provider(ProviderFactory15(module, 0))
        val componentProvider2 = DependencyProvider16(component, 4)
        val componentProvider3 = DependencyProvider17(component, 1)
        DoubleCheck.provider(ProviderSwitch(fragmentFactory, componentProvider, moduleProvider, componentProvider2, componentProvider3))
        val componentProvider4 = DependencyProvider18(component, 4)
        val switchingProvider = DoubleCheck.provider(SwitchingProvider6(componentProvider4, 7))
        DoubleCheck.provider(ServiceFactory16(fragmentFactory, switchingProvider, componentProvider, componentProvider4, 1))
        val serviceProvider = ServiceDependencyProvider(component, 3)
        DoubleCheck.provider(SwitchingProvider10(fragmentFactory, componentProvider, serviceProvider, 3))
        val managerProvider = ManagerProvider7(component, 4)
        // No saved view state is restored here, and createNullable accepts the null that
        // InstanceFactory.create would reject.
        val viewStateFactory = InstanceFactory.createNullable(null)
        DoubleCheck.provider(PresenterFactory2(fragmentFactory, componentProvider, managerProvider, moduleProvider, componentProvider3, viewStateFactory))
        // Unlike the manual-entry screen, the presenter comes from this provider rather than from
        // PresenterFactory2.
        val presenterProvider = DoubleCheck.provider(ProviderSwitch3(fragmentFactory, componentProvider, 6))
        val fragmentFactory2 = InstanceFactory.create(this)
        val fragmentProvider = DoubleCheck.provider(DependencyProvider18(fragmentFactory2, 7))
        val stateSupplier = ViewStateSupplier(fragmentProvider, 6)
        DoubleCheck.provider(ScreenProviderFactory(fragmentFactory, componentProvider, stateSupplier, 3))

        // The cast throws if the provider yields another type. presenter is assigned during
        // injection, before the content callbacks run.
        this.presenter = presenterProvider.get() as QRCodeErrorPresenter
        val deviceName = component.deviceName
        Preconditions5.checkNotNull(deviceName)
        // The title is the device name read from the activity component.
        title = deviceName
    }

    override fun onContentBound(binding: QRCodeErrorBinding, savedInstanceState: Bundle?) {
        // Reads the buttons from contentBinding rather than from the binding parameter, and each
        // click goes to an action object that holds this fragment.
        ClickBinder.bind(contentBinding.qrCodeScanButton, ViewActionLambda2(this, 27))
        ClickBinder.bind(contentBinding.provideManuallyButton, ActionInvoker(this, 14))
    }

    /**
     * Navigates to the provide-manually destination each time this callback fires.
     */
    override fun onResume3() {
        navigateTo(R.id.action_provideManually)
    }

    /**
     * Navigates to the scan-QR-code destination each time this callback fires.
     */
    override fun onPause2() {
        navigateTo(R.id.action_scanQrCode)
    }
}
