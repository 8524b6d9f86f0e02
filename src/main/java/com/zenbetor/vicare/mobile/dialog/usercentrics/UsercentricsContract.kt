package com.zenbetor.vicare.mobile.dialog.usercentrics

import com.usercentrics.sdk.UsercentricsServiceConsent
import io.reactivex.Completable

/**
 * The consent banner's two sides: the sheet that shows the first layer and the presenter that asks
 * for consents and applies them.
 */
interface UsercentricsContract {

    interface BottomSheetView {
        /** Shows the banner's first layer; applyConsents gets the consents the user chose. */
        fun showFirstLayer(applyConsents: (List<UsercentricsServiceConsent>) -> Unit)

        fun dismiss()
    }

    interface PresenterContract {
        fun dismiss()

        /** Completes once the consents are applied. */
        fun requestConsents(): Completable
    }
}
