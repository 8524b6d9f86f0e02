/*
 * Declares the help-center screen's contract: an immutable ScreenState, a Listener the screen
 * calls into, and a default state. ScreenState is Parcelable through hand-written code, so its
 * Parcel constructor and writeToParcel must walk the fields in the same order and format. Lists
 * are written as a count followed by their items. Booleans are written as ints. Listener extends
 * BaseScreenView, and its default members forward to the abstract members declared before them.
 * defaultState, with everything off and empty, gives a baseline that callers can build on with
 * copy.
 */
package com.zenbetor.vicare.screen.helpcenter

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import unnamed.BaseScreenView

interface HelpCenter {

    /**
     * Everything the screen draws: visibility flags, contractor data, the two pending choice
     * lists, optional URLs, devices and recent searches. Entries in contractorCardsData may be
     * null, while the list itself may not.
     */
    data class ScreenState(
        val showProgress: Boolean,
        val showAISearchBarProgress: Boolean,
        val showFeedbackSection: Boolean,
        val showTechnicalSupport: Boolean,
        val showFeedbackOption: Boolean,
        val showUserTestsRegistration: Boolean,
        val showTechnicalDocumentation: Boolean,
        val showOnboarding: Boolean,
        val isContractorVisible: Boolean,
        val contractors: List<Contractor>,
        val contractorPhonesToSelect: List<String>,
        val contractorEmailsToSelect: List<String>,
        val contractorCardsData: List<ContractorCardData?>,
        val brandPageUrl: String?,
        val faqUrl: String?,
        val showAISearchBar: Boolean,
        val devices: List<String>,
        val recentSearches: List<String>,
    ) : ViewState, Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on only one side shifts every later read onto the wrong bytes. A
         * boolean is true for any nonzero int.
         */
        constructor(parcel: Parcel) : this(
            showProgress = parcel.readInt() != 0,
            showAISearchBarProgress = parcel.readInt() != 0,
            showFeedbackSection = parcel.readInt() != 0,
            showTechnicalSupport = parcel.readInt() != 0,
            showFeedbackOption = parcel.readInt() != 0,
            showUserTestsRegistration = parcel.readInt() != 0,
            showTechnicalDocumentation = parcel.readInt() != 0,
            showOnboarding = parcel.readInt() != 0,
            isContractorVisible = parcel.readInt() != 0,
            contractors = mutableListOf<Contractor>().apply {
                // The count written first sets the number of reads. Each item is cast back to
                // Contractor, and the cast throws if the parcel holds a different type there.
                repeat(parcel.readInt()) { add(parcel.readSerializable() as Contractor) }
            },
            contractorPhonesToSelect = parcel.createStringArrayList()!!,
            contractorEmailsToSelect = parcel.createStringArrayList()!!,
            contractorCardsData = mutableListOf<ContractorCardData?>().apply {
                // For cards [A, null] the writer emits 2, then 1 followed by A's fields, then 0.
                // This loop runs twice: flag 1 rebuilds A through its CREATOR, and flag 0 adds
                // null.
                repeat(parcel.readInt()) {
                    add(
                        if (parcel.readInt() != 0) {
                            ContractorCardData.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    )
                }
            },
            brandPageUrl = parcel.readString(),
            faqUrl = parcel.readString(),
            showAISearchBar = parcel.readInt() != 0,
            devices = parcel.createStringArrayList()!!,
            recentSearches = parcel.createStringArrayList()!!,
        )

        /**
         * parcel.run makes the Parcel the receiver, so the bare write calls below go to it. The
         * block ends in a Unit call, which matches the override's return type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeInt(if (showProgress) 1 else 0)
            writeInt(if (showAISearchBarProgress) 1 else 0)
            writeInt(if (showFeedbackSection) 1 else 0)
            writeInt(if (showTechnicalSupport) 1 else 0)
            writeInt(if (showFeedbackOption) 1 else 0)
            writeInt(if (showUserTestsRegistration) 1 else 0)
            writeInt(if (showTechnicalDocumentation) 1 else 0)
            writeInt(if (showOnboarding) 1 else 0)
            writeInt(if (isContractorVisible) 1 else 0)
            // The size prefix is what the reader's repeat uses. writeSerializable compiles only
            // because Contractor is Serializable.
            writeInt(contractors.size)
            contractors.forEach { writeSerializable(it) }
            writeStringList(contractorPhonesToSelect)
            writeStringList(contractorEmailsToSelect)
            // The card count is written before the flagged cards so the reader knows how many
            // flag-and-card pairs follow.
            writeInt(contractorCardsData.size)
            // Each card is preceded by a presence flag: 1 for a card, 0 for null.
            contractorCardsData.forEach {
                if (it != null) {
                    writeInt(1)
                    // The card writes itself with the same flags, and the reader rebuilds it with
                    // ContractorCardData.CREATOR. The two must agree on layout.
                    it.writeToParcel(this, flags)
                } else {
                    writeInt(0)
                }
            }
            writeString(brandPageUrl)
            writeString(faqUrl)
            writeInt(if (showAISearchBar) 1 else 0)
            writeStringList(devices)
            writeStringList(recentSearches)
        }

        /**
         * Returns 0 because the contents include no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScreenState> = object : Parcelable.Creator<ScreenState> {
                override fun createFromParcel(parcel: Parcel): ScreenState {
                    return ScreenState(parcel)
                }
                // Creates the typed, null-filled array that the framework asks for when it
                // unparcels arrays of ScreenState.
                override fun newArray(size: Int): Array<ScreenState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Callbacks from the screen to its logic. Besides its own members it has BaseScreenView's, and
     * the default members below only forward to members declared above them.
     */
    interface Listener : BaseScreenView {
        fun closeScreen()

        fun onCreate()

        fun dismissOnboarding()

        fun refresh()

        fun onBackPressed()

        fun searchQuery(query: String)

        fun selectRecentSearchAt(index: Int)

        fun removeRecentSearchAt(index: Int)

        fun selectDeviceAt(index: Int)

        fun selectContractorAt(index: Int)

        fun callContractorAt(index: Int)

        fun callPhone(phone: String)

        /**
         * Calls the given contractor number (the only one, or the one chosen from several).
         */
        fun callContractorByPhone(phone: String)

        fun sendEmail(email: String)

        fun showFeedback()

        fun hideFeedback()

        fun openUserTestsRegistration()

        fun openTechnicalDocumentation()

        fun openHelpVideos()

        fun openLink(url: String)

        fun retry()

        // The screen's names for the members above, each called from both the mobile and the
        // tablet contractor section or from both scaffold variants (HelpCenterScreenKt); the
        // view model's bodies show which member each one is (tracked event, cleared list).

        /** Add-contractor card: dismissOnboarding tracks "add_contractor_clicked". */
        fun addContractorClicked() = dismissOnboarding()

        /** Phone button of card index: selectContractorAt tracks "contractor_phone_clicked". */
        fun contractorPhoneClicked(index: Int) = selectContractorAt(index)

        /** Website button of card index: selectRecentSearchAt tracks "contractor_website_clicked". */
        fun contractorWebsiteClicked(index: Int) = selectRecentSearchAt(index)

        /** Email button of card index: callContractorAt tracks "contractor_email_clicked". */
        fun contractorEmailClicked(index: Int) = callContractorAt(index)

        /** Map button of card index: removeRecentSearchAt tracks "contractor_location_clicked". */
        fun contractorAddressClicked(index: Int) = removeRecentSearchAt(index)

        /** Email choice dismissed: openHelpVideos empties contractorEmailsToSelect. */
        fun dismissEmailSelection() = openHelpVideos()

        /** Email chosen from the list: sendEmail tracks "contractor_email_selected". */
        fun contractorEmailSelected(email: String) = sendEmail(email)

        /** Number choice dismissed: openUserTestsRegistration empties contractorPhonesToSelect. */
        fun dismissPhoneSelection() = openUserTestsRegistration()

        /** Number chosen from the list: callContractorByPhone tracks "contractor_phone_selected". */
        fun contractorPhoneNumberSelected(phone: String) = callContractorByPhone(phone)

        /** Search box query, typed or submitted. */
        fun onSearch(query: String) = searchQuery(query)
    }

    companion object {
        /**
         * Every flag is false, every list is empty and both URLs are null. A screen showing a
         * spinner can start from defaultState.copy(showProgress = true) and keep everything else
         * off.
         */
        val defaultState = ScreenState(
            showProgress = false,
            showAISearchBarProgress = false,
            showFeedbackSection = false,
            showTechnicalSupport = false,
            showFeedbackOption = false,
            showUserTestsRegistration = false,
            showTechnicalDocumentation = false,
            showOnboarding = false,
            isContractorVisible = false,
            contractors = emptyList(),
            contractorPhonesToSelect = emptyList(),
            contractorEmailsToSelect = emptyList(),
            contractorCardsData = emptyList(),
            brandPageUrl = null,
            faqUrl = null,
            showAISearchBar = false,
            devices = emptyList(),
            recentSearches = emptyList(),
        )
    }
}
