/*
 * Finds the close-button image inside the given UCSDKView each time it is invoked, usable wherever
 * a () -> UCImageView is expected.
 */
package com.usercentrics.sdk.ui.components.sdk

import com.usercentrics.sdk.ui.components.UCImageView
import com.zenbetor.vicare.R

class UCSDKViewCookieDialogCloseLookup internal constructor(private val view: UCSDKView): () -> UCImageView {
    override fun invoke(): UCImageView {
        return view.findViewById(R.id.ucCookieDialogClose)
    }
}
