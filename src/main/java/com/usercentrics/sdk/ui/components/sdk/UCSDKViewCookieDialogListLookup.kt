/*
 * When invoked, looks up the cookie list RecyclerView inside the given UCSDKView by its resource
 * id, serving as a () -> RecyclerView.
 */
package com.usercentrics.sdk.ui.components.sdk

import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R

class UCSDKViewCookieDialogListLookup internal constructor(private val view: UCSDKView): () -> RecyclerView {
    override fun invoke(): RecyclerView {
        return view.findViewById(R.id.ucCookieDialogList)
    }
}
