package com.zenbetor.vicare.mobile.webview

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData

/**
 * The in-app web page host (WebviewActivity) as its presenter sees it: it shows the page's
 * fragment for the data, takes the page title, and is told when the page was dismissed.
 */
interface WebviewView {

    fun showWebViewFragment(data: WebViewData)

    fun setTitle(title: String)

    fun onWebviewDismissed()
}
