/*
 * No-argument callback that switches the given view into its retry state.
 */
package com.usercentrics.sdk.ui.components.sdk

class UCSDKViewLoadInformationFailure internal constructor(private val view: UCSDKView): () -> Unit {
    override fun invoke() {
        view.showRetry()
    }
}
