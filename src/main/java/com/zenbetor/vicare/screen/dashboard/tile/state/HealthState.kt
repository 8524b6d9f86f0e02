/*
 * Pairs each health state with a status icon and message string; both constants share one tint
 * attribute, so the states differ only in icon and text.
 */
package com.zenbetor.vicare.screen.dashboard.tile.state

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

enum class HealthState(@param:DrawableRes val iconId: Int, @param:StringRes val messageId: Int) {

    Healthy(R.drawable.ic_status_ok, R.string.screen_aggregated_status_ok),
    Error(R.drawable.ic_status_error, R.string.screen_aggregated_status_error);

    @AttrRes
    val tintColorId: Int = R.attr.colorOnPrimarySurface

    companion object
}
