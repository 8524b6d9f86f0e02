package com.zenbetor.vicare.mobile.dialog.usercentrics

import android.content.Context
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.g0_2
import com.usercentrics.sdk.l0_2
import com.zenbetor.common.log.Logger
import javax.inject.Inject

class UsercentricsBottomSheet @Inject constructor(
    private val context: Context,
) : UsercentricsContract.BottomSheetView {

    private var banner: UsercentricsBanner? = null

    override fun showFirstLayer(applyConsents: (List<UsercentricsServiceConsent>) -> Unit) {
        // At most one banner at a time. A repeated call while one exists is ignored, and its
        // applyConsents callback is never called.
        if (banner != null) {
            return
        }
        banner = UsercentricsBanner(context).also {
            it.j(l0_2.d_2.a) { consentsResult ->
                handleUserInteraction(consentsResult, applyConsents)
            }
        }
    }

    override fun dismiss() {
        banner?.g()
        // Cleared so the next showFirstLayer builds a new banner.
        banner = null
    }

    private fun handleUserInteraction(consentsResult: g0_2?, applyConsents: (List<UsercentricsServiceConsent>) -> Unit) {
        LOG.debug("user interaction ${consentsResult?.b()}")
        // A null result counts as no consents, so applyConsents still runs.
        applyConsents(consentsResult?.a() ?: emptyList())
    }

    companion object {
        private val LOG = Logger.getForClass(UsercentricsBottomSheet::class.java)
    }
}
