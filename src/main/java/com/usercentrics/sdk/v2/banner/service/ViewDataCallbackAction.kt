/*
 * Deferred action that hands the callback a VariantConsent built from the controllerId, the
 * owner's variant and a stored BannerViewDataResult.
 */
package com.usercentrics.sdk.v2.banner.service

import unnamed.LegacyExtendedSettings
import unnamed.BannerViewDataResult
import unnamed.VariantConsent

internal class ViewDataCallbackAction(
    private val callback: (VariantConsent) -> Unit,
    private val settingsLegacyData: LegacyExtendedSettings,
    private val owner: BannerViewDataServiceImpl,
    private val item: BannerViewDataResult,
) : () -> Unit {
    override fun invoke() {
        // The owner's variant is read when the action runs, not when it is built.
        callback(VariantConsent(settingsLegacyData.controllerId, owner.variant, item))
    }
}
