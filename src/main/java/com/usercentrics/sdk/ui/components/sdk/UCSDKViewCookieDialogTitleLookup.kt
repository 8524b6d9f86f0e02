/*
 * Supplies the cookie dialog title text view from the given UCSDKView on every call, as a function
 * object returning UCTextView.
 */
package com.usercentrics.sdk.ui.components.sdk

import com.usercentrics.sdk.ui.components.UCTextView
import com.zenbetor.vicare.R

class UCSDKViewCookieDialogTitleLookup internal constructor(private val view: UCSDKView): () -> UCTextView {
    override fun invoke(): UCTextView {
        return view.findViewById(R.id.ucCookieDialogTitle)
    }
}
