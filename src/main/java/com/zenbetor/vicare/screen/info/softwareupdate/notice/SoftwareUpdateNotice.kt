package com.zenbetor.vicare.screen.info.softwareupdate.notice

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * The software update notice screen: its state and the failure its dialog reports.
 */
object SoftwareUpdateNotice {

/**
 * Representation of the state of the SoftwareUpdateNoticeScreen.
 */
data class ViewState constructor(
    @StringRes val titleTextRes: Int,
    val infoNoteText: String,
    val notice: String?,
    val agreementRevisionId: String?,
    val showProgress: Boolean,
    val showPostponeButton: Boolean,
    val noticeFailureType: NoticeFailureDialogType?,
) : com.zenbetor.mvi.ViewState {

    /**
     * True when both the notice text and the agreement revision id are available.
     */
    val hasNoticeAndAgreement: Boolean = notice != null && agreementRevisionId != null

    /**
     * Fields are written in a fixed order that createFromParcel must read back identically; any
     * change here needs the same change there. Booleans are stored as 1/0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.titleTextRes)
        parcel.writeString(this.infoNoteText)
        parcel.writeString(this.notice)
        parcel.writeString(this.agreementRevisionId)
        parcel.writeInt(if (this.showProgress) 1 else 0)
        parcel.writeInt(if (this.showPostponeButton) 1 else 0)
        // A presence flag comes before the enum so that null survives the round trip. The constant
        // is stored by name, so renaming it makes valueOf throw when an older parcel is read.
        if (this.noticeFailureType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.noticeFailureType.name)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ViewStateCreator : Parcelable.Creator<ViewState> {
        override fun createFromParcel(parcel: Parcel): ViewState {
            // Reads mirror writeToParcel. infoNoteText is asserted non-null to match its non-null
            // property type.
            return ViewState(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) NoticeFailureDialogType.valueOf((parcel.readString()!!)) else null,
            )
        }

        override fun newArray(size: Int): Array<ViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()

        /**
         * Java form of copy. It takes notice, agreementRevisionId, showProgress and
         * noticeFailureType; titleTextRes, infoNoteText and showPostponeButton always keep their
         * current values. A set bit in mask keeps the current value of the field at that position
         * of the constructor: bit 2 notice, 3 agreementRevisionId, 4 showProgress,
         * 6 noticeFailureType; e.g. 111 sets only showProgress, 63 only noticeFailureType.
         */
        @JvmStatic
        fun copy(
            state: ViewState,
            notice: String?,
            agreementRevisionId: String?,
            showProgress: Boolean,
            noticeFailureType: NoticeFailureDialogType?,
            mask: Int,
        ): ViewState = ViewState(
            titleTextRes = state.titleTextRes,
            infoNoteText = state.infoNoteText,
            notice = if (mask and 4 != 0) state.notice else notice,
            agreementRevisionId = if (mask and 8 != 0) state.agreementRevisionId else agreementRevisionId,
            showProgress = if (mask and 16 != 0) state.showProgress else showProgress,
            showPostponeButton = state.showPostponeButton,
            noticeFailureType = if (mask and 64 != 0) state.noticeFailureType else noticeFailureType,
        )
    }
}

/**
 * Why the software update notice screen shows its failure dialog: the notice text could not be
 * fetched, or its signature could not be checked. The screen shows the same retry dialog for both.
 */
enum class NoticeFailureDialogType {
    NoticeFetchingFailure,
    NoticeSignatureFailure
}
}
