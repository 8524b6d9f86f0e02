/*
 * Pairs the monetization feature-details navigation parameters with plan resources in one
 * parcelable value, which the screen state holds as smartHysteresisDetailsParams.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import android.annotation.SuppressLint
import android.os.Parcelable
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator.PlanResources
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator", "KotlinParcelize")
data class SmartHysteresisDetailsParams(
    val navParams: MonetizationFeatureDetailsParams,
    val planResources: PlanResources,
) : Parcelable
