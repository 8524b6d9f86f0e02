package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

class QrCodeErrorFragment : BaseViewModelFragment<QrCodeError.ScreenState, QrCodeError.Listener>() {

    companion object : ParcelableArgFragmentFactory(1, ::QrCodeErrorFragment)

    /**
     * This view model needs only the router and no installation. The !! throws if the navigation
     * manager is null when the view model is created.
     */
    override fun createViewModelWith(
        creationExtras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel = QrCodeErrorViewModel(
        router = appComponent.navigationManager!!
    )

    @Composable
    override fun renderState(state: QrCodeError.ScreenState, listener: QrCodeError.Listener) {
        QRCodeErrorScreen(
            state = state,
            listener = listener
        )
    }
}
