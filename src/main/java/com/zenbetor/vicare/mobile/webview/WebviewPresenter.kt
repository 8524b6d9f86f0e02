package com.zenbetor.vicare.mobile.webview

import unnamed.PresenterView4

/**
 * The presenter of WebviewActivity: the activity only drives its lifecycle (start, stop, saved
 * state); it tells its WebviewView what to show.
 */
interface WebviewPresenter : PresenterView4
