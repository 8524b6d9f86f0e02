package model

import androidx.annotation.DrawableRes

/**
 * One benefit of a ViCare Plus plan (VicarePlusPresenter.buildBenefitItem): icon, title and
 * description, resolved from VicarePlusLocator.BenefitResources.
 */
data class BenefitItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String
)
