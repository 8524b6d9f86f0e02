/*
 * Describes one onboarding page and carries that description across Parcel boundaries. It holds
 * the hero image, the title and description locators, the accent colour attribute, the optional
 * background and foreground images, the tooltip and the background type. writeToParcel and
 * CREATOR.createFromParcel form a pair that must handle fields in exactly the same order, so any
 * added or reordered field has to change in both.
 */
package com.zenbetor.vicare.screen.onboarding

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.zenbetor.vicare.service.onboarding.OnboardingBackgroundType
import com.zenbetor.vicare.util.branding.StringLocator

data class OnboardingPageParams(
    @DrawableRes
    val heroImageRes: Int,
    val title: StringLocator,
    val description: StringLocator,
    @AttrRes
    val descriptionAccentColorAttr: Int,
    @DrawableRes
    val backgroundImageRes: Int?,
    @DrawableRes
    val foregroundImageRes: Int?,
    val foregroundHeightPercentage: Float,
    val tooltip: StringLocator?,
    val backgroundType: OnboardingBackgroundType,
    val isNewOnboardingDesign: Boolean
) : Parcelable {

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingPageParams> {
            override fun createFromParcel(source: Parcel) : OnboardingPageParams {
                @DrawableRes val heroImageRes = source.readInt()
                // title and description are never null when written, so the !! holds as long as
                // the read order matches writeToParcel.
                val title = source.readParcelable<StringLocator>(OnboardingPageParams::class.java.classLoader)!!
                val description = source.readParcelable<StringLocator>(OnboardingPageParams::class.java.classLoader)!!
                @AttrRes val descriptionAccentColorAttr = source.readInt()
                // A nullable Int is read as a presence flag, followed by the value only when the
                // flag is non-zero. For example, a stream of 1, 42 yields 42, while a lone 0
                // yields null and consumes one Int.
                @DrawableRes val backgroundImageRes =
                    if (source.readInt() != 0) source.readInt() else null
                @DrawableRes val foregroundImageRes =
                    if (source.readInt() != 0) source.readInt() else null
                val foregroundHeightPercentage = source.readFloat()
                val tooltip = source.readParcelable<StringLocator>(OnboardingPageParams::class.java.classLoader)
                // The enum travels by name, so valueOf throws IllegalArgumentException if the name
                // is no longer a constant of OnboardingBackgroundType.
                val backgroundType = OnboardingBackgroundType.valueOf(source.readString()!!)
                val isNewOnboardingDesign = source.readInt() != 0

                return OnboardingPageParams(
                    heroImageRes,
                    title,
                    description,
                    descriptionAccentColorAttr,
                    backgroundImageRes,
                    foregroundImageRes,
                    foregroundHeightPercentage,
                    tooltip,
                    backgroundType,
                    isNewOnboardingDesign
                )
            }

            override fun newArray(size: Int) : Array<OnboardingPageParams?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(heroImageRes)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(description, flags)
        dest.writeInt(descriptionAccentColorAttr)
        // Mirrors the presence-flag read: a lone 0 for null, or 1 and then the resource id.
        if (backgroundImageRes == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(backgroundImageRes)
        }
        if (foregroundImageRes == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(foregroundImageRes)
        }
        dest.writeFloat(foregroundHeightPercentage)
        dest.writeParcelable(tooltip, flags)
        dest.writeString(backgroundType.name)
        dest.writeInt(if (isNewOnboardingDesign) 1 else 0)
    }
}
