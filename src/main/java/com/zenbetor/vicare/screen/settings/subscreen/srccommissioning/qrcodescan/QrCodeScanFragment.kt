/*
 * Hosts the QR code scan step of commissioning. During injection it builds its presenter from the
 * ServiceProvider component. It turns the presenter's showLoading and hideLoading callbacks into
 * navigation actions through a lazily resolved NavController.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.qrcodescan

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import unnamed.ComponentDependencyGetter
import unnamed.ComponentServiceGetter
import dagger.internal.DoubleCheck
import unnamed.InstanceFactory
import unnamed.QrCodeScanPresenter
import unnamed.QrCodeScanView
import unnamed.QrScanFragment
import unnamed.ServiceProvider
import unnamed.TriProviderFactory

class QrCodeScanFragment : QrScanFragment<QrCodeScanPresenter>(), QrCodeScanView {

    /**
     * Resolved on first navigation rather than at construction, because findNavController needs
     * the fragment to be attached inside a navigation host.
     */
    private val navController by lazy { findNavController() }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val serviceProvider = findComponent(ServiceProvider::class.java)
        val viewFactory = InstanceFactory.of(this)
        val dependencyGetter = ComponentDependencyGetter(serviceProvider, 1)
        val serviceGetter = ComponentServiceGetter(serviceProvider, 1)
        // DoubleCheck memoizes the factory, and get() is called at once, so the presenter exists
        // as soon as injection ends.
        presenter = DoubleCheck.provider(TriProviderFactory(viewFactory, dependencyGetter, serviceGetter, 6))
            .get() as QrCodeScanPresenter
    }

    override fun showLoading() {
        navController.navigate(R.id.action_manualInput, bundleOf(), null)
    }

    override fun hideLoading() {
        navController.navigate(R.id.action_continue, bundleOf(), null)
    }
}
