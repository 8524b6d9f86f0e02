/*
 * Injects the QR code scanning fragment's presenter. After the base injection runs, it builds a
 * ScopedFactory from the fragment itself and two entries of the fragment component, wraps that in
 * Dagger's DoubleCheck and takes the instance straight away.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodescan

import android.os.Bundle

import unnamed.CachedProvider
import unnamed.IndexedComponentProvider
import unnamed.IndexedProvider
import unnamed.InstanceFactory
import unnamed.InstanceHolder
import unnamed.ParcelableArgFragmentFactory
import unnamed.QrCodeScannerPresenter
import unnamed.QrCodeScannerView
import unnamed.QrScanFragment
import unnamed.ScopedFactory
import dagger.internal.DoubleCheck

class QrCodeScannerFragment : QrScanFragment<QrCodeScannerPresenter>(), QrCodeScannerView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Builds the presenter from the fragment's component providers.
        val component = fragmentComponent()
        // DoubleCheck memoizes only within this one call, because a new one is made each time the
        // method runs.
        presenter = DoubleCheck.provider(
            ScopedFactory(
                InstanceFactory.create(this),
                IndexedProvider(component, 14),
                IndexedComponentProvider(component, 15),
                1
            )
        ).get() as QrCodeScannerPresenter
    }

    companion object : ParcelableArgFragmentFactory(1, ::QrCodeScannerFragment)

}
