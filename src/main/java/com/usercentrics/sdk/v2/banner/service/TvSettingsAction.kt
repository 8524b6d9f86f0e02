/*
 * Binds a callback to one TvViewSettings value, delivering it when this no-argument action runs.
 */
package com.usercentrics.sdk.v2.banner.service

import unnamed.TvViewSettings

internal class TvSettingsAction(
    private val callback: (TvViewSettings) -> Unit,
    private val item: TvViewSettings,
) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
