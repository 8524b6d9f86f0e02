/*
 * Shows a commissioning web page in a web-view screen whose toolbar is made visible, titled from
 * the page data and wired with bindNavigationClick.
 */
package com.zenbetor.vicare.screen.commissioning.webview

import android.os.Bundle

import androidx.core.view.isVisible

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData

import unnamed.CommissioningWebViewBinding
import unnamed.WebViewFragment
import unnamed.WebViewFragmentArgs
import unnamed.bindNavigationClick

class CommissioningWebViewFragment : WebViewFragment<CommissioningWebViewBinding>() {

    /**
     * This is a getter, not a stored value, so every access parses the fragment's argument bundle
     * again; the toolbar title reads it once more after the base class setup.
     */
    override val webViewData: WebViewData
        get() = WebViewFragmentArgs.fromBundle(requireArgumentsBundle()).webViewData

    override val navigable = true

    override fun onViewCreated(viewBinding: CommissioningWebViewBinding, savedInstanceState: Bundle?) {
        val binding = this.binding
        super.onViewCreated(viewBinding, savedInstanceState)
        binding.toolbar.isVisible = true
        binding.toolbar.title = webViewData.title
        binding.toolbar.bindNavigationClick(this)
    }
}
