/*
 * Defines the app settings tab's contract: a parcelable view state, a listener for user actions
 * and a starting state. The screen renders a ViewState and forwards clicks to a Listener.
 * INITIAL_STATE is what the tab shows before data arrives.
 */
package com.zenbetor.vicare.screen.settings.filters.app

import android.os.Parcel
import android.os.Parcelable
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.zenbetor.vicare.screen.settings.filters.composable.SocialMediaType
import com.zenbetor.vicare.screen.settings.value.Item
import unnamed.SettingItemClickListener

interface AppSettingsTab {
    data class ViewState(
        val isLoading: Boolean,
        val items: List<Item>,
        val showSocialMediaSection: Boolean,
        val appVersion: String,
        val showPrivacyBanner: Boolean,
        val showCompanyNameInFooter: Boolean,
    ) : com.zenbetor.mvi.ViewState {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are written as 1 or 0. The item count comes before the items so the reader
         * knows how many to read. The order must match createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isLoading) 1 else 0)
            dest.writeInt(items.size)
            for (item in items) {
                dest.writeParcelable(item, flags)
            }
            dest.writeInt(if (showSocialMediaSection) 1 else 0)
            dest.writeString(appVersion)
            dest.writeInt(if (showPrivacyBanner) 1 else 0)
            dest.writeInt(if (showCompanyNameInFooter) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(source: Parcel): ViewState = with(source) {
                ViewState(
                    isLoading = readInt() != 0,
                    items = List(readInt()) { readParcelable<Item>(ViewState::class.java.classLoader)!! },
                    showSocialMediaSection = readInt() != 0,
                    appVersion = readString()!!,
                    showPrivacyBanner = readInt() != 0,
                    showCompanyNameInFooter = readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }

    /**
     * Besides generic setting item clicks, it covers consent changes and taps on social media,
     * privacy, legal and the footer.
     */
    interface Listener : SettingItemClickListener {
        fun onConsentsChanged(consents: List<UsercentricsServiceConsent>)
        fun onSocialMediaClick(type: SocialMediaType)
        fun onPrivacyClick()
        fun onLegalClick()
        fun onFooterClick()
        fun onFooterLongClick()
    }

    companion object Defaults {
        /**
         * Starts in loading with no items, an empty version string and every optional section
         * hidden.
         */
        val INITIAL_STATE =
            ViewState(
                isLoading = true,
                items = emptyList(),
                showSocialMediaSection = false,
                appVersion = "",
                showPrivacyBanner = false,
                showCompanyNameInFooter = false,
            )
    }
}
