/*
 * Returns the loading-box LinearLayout found inside the given UCSDKView by id whenever this
 * function object is invoked.
 */
package com.usercentrics.sdk.ui.components.sdk

import android.widget.LinearLayout
import com.zenbetor.vicare.R

class UCSDKViewCookieLoadingBoxLookup internal constructor(private val view: UCSDKView): () -> LinearLayout {
    override fun invoke(): LinearLayout {
        return view.findViewById(R.id.ucCookieLoadingBox)
    }
}
