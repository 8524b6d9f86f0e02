/*
 * Groups the onboarding screen's type enum with the ViewState that the presenter saves and
 * restores. ViewState is parceled as the type's name followed by the page index, and
 * createFromParcel reads them back in the same order. Renaming a Type constant makes valueOf throw
 * IllegalArgumentException on state saved before the rename.
 */
package com.zenbetor.vicare.screen.onboarding

import android.os.Parcel
import android.os.Parcelable

object OnboardingScreen {
    enum class Type {
        General,
        SavingsOverview
    }

    data class ViewState(
        val onboardingType: Type,
        val currentPage: Int
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        companion object {
            @Suppress("Unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(source: Parcel) : ViewState {
                    val onboardingType = Type.valueOf(source.readString()!!)
                    val currentPage = source.readInt()
                    return ViewState(onboardingType, currentPage)
                }

                override fun newArray(size: Int) : Array<ViewState?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(onboardingType.name)
            dest.writeInt(currentPage)
        }
    }
}
