/*
 * Callback that passes a loaded list of cookie labels to the given view for rendering.
 */
package com.usercentrics.sdk.ui.components.sdk

class UCSDKViewLoadInformationSuccess internal constructor(private val view: UCSDKView): (List<UCSDKView.CookieLabel>) -> Unit {
    override fun invoke(cookieLabels: List<UCSDKView.CookieLabel>) {
        view.renderCookies(cookieLabels)
    }
}
