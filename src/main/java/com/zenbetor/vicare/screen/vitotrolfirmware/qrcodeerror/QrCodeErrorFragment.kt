/*
 * Hosts the QR code error screen, which needs no selected installation. It builds a view model
 * from the app's navigation manager and renders each state with the supplied listener through the
 * Compose screen.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

class QrCodeErrorFragment : BaseViewModelFragment<QrCodeError.ScreenState, QrCodeError.Listener>() {

    companion object : ParcelableArgFragmentFactory(1, ::QrCodeErrorFragment)

    /**
     * Throws NullPointerException if the app component has no navigation manager.
     */
    override fun createViewModelWith(
        creationExtras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<QrCodeError.ScreenState> = QrCodeErrorViewModel(
        appComponent.navigationManager!!
    )

    @Composable
    override fun renderState(state: QrCodeError.ScreenState, listener: QrCodeError.Listener) {
        /**
         * Passes the plain Modifier, so the screen gets no extra layout modifiers.
         */
        QrCodeErrorScreenKt.QRCodeErrorScreen(
            state,
            listener,
            Modifier, currentComposer, 0
        )
    }
}
