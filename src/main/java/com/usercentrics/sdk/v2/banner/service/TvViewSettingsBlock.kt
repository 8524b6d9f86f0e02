/*
 * Adapts a TvViewSettings callback so each received value is wrapped in a TvSettingsAction and
 * passed to the owner's dispatcher.
 */
package com.usercentrics.sdk.v2.banner.service

import unnamed.TvViewSettings

internal class TvViewSettingsBlock(
    private val callback: (TvViewSettings) -> Unit,
    private val owner: BannerViewDataServiceImpl,
) : (TvViewSettings) -> Unit {
    override fun invoke(p1: TvViewSettings) {
        owner.dispatcher.dispatch(TvSettingsAction(callback, p1))
    }
}
