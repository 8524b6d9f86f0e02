/*
 * Shows the Usercentrics consent banner's first layer and passes the user's consent choices back
 * through a callback. The banner field is non-null while a banner is shown. dismiss clears it so
 * that a later call can build a new one.
 */
package com.zenbetor.vicare.mobile.dialog.usercentrics

import android.content.Context
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.zenbetor.common.log.Logger
import javax.inject.Inject

class UsercentricsBottomSheet @Inject constructor(
    private val context: Context,
) : UsercentricsContract.BottomSheetView {

    private var banner: UsercentricsBanner? = null

    override fun showFirstLayer(applyConsents: (List<UsercentricsServiceConsent>) -> Unit) {
        // While a banner is already shown, the call returns at once and the new callback is never
        // registered.
        if (banner != null) {
            return
        }
        banner = UsercentricsBanner(context).also {
            it.showFirstLayer { consentsResult ->
                handleUserInteraction(consentsResult, applyConsents)
            }
        }
    }

    override fun dismiss() {
        banner?.dismiss()
        banner = null
    }

    private fun handleUserInteraction(consentsResult: UsercentricsConsentUserResponse?, applyConsents: (List<UsercentricsServiceConsent>) -> Unit) {
        LOG.debug("user interaction ${consentsResult?.userInteraction}")
        // A null response, or one without consents, becomes an empty list, so the callback still
        // runs.
        applyConsents(consentsResult?.consents ?: emptyList())
    }

    companion object {
        private val LOG = Logger.forClass(UsercentricsBottomSheet::class.java)
    }
}
