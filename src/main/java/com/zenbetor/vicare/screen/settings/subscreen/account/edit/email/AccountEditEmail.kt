/*
 * Holds the email-edit screen's state as one immutable value, and writes it to an Android Parcel
 * and reads it back. writeToParcel and ViewStateCreator.createFromParcel work as a pair. The
 * creator reads the fields in the same order they were written. Any field that is added, removed
 * or reordered must therefore change in both places together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.email

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.user.value.User
import com.zenbetor.mvi.ViewState as MviViewState

object AccountEditEmail {
    data class ViewState(
        val user: User,
        val newEmail: String?,
        val newEmailIsValid: Boolean,
        val newEmailErrorText: String?,
        val changeEmailErrorText: String?,
        val saveEnabled: Boolean,
        val showProgress: Boolean,
        val showConfirmationDialog: Boolean,
        val showErrorDialog: Boolean
    ) : MviViewState {

        /**
         * Zero means no field needs special Parcel handling such as a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The user is written as one Serializable object ahead of the other fields. newEmail
            // and both error texts may be null, and writeString carries a null through.
            dest.writeSerializable(user)
            dest.writeString(newEmail)
            // Each boolean flag is stored as an int, 1 for true and 0 for false. createFromParcel
            // turns any non-zero int back into true.
            dest.writeInt(if (newEmailIsValid) 1 else 0)
            dest.writeString(newEmailErrorText)
            dest.writeString(changeEmailErrorText)
            dest.writeInt(if (saveEnabled) 1 else 0)
            dest.writeInt(if (showProgress) 1 else 0)
            dest.writeInt(if (showConfirmationDialog) 1 else 0)
            dest.writeInt(if (showErrorDialog) 1 else 0)
        }


        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up
             * by that exact name to rebuild the state.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()
        }

        class ViewStateCreator : Parcelable.Creator<ViewState> {
            override fun createFromParcel(source: Parcel): ViewState {
                // Reads must follow the write order exactly. If two readInt calls were swapped,
                // two flags would be exchanged silently rather than cause an error.
                val user = source.readSerializable() as User
                val newEmail = source.readString()
                val newEmailIsValid = source.readInt() != 0
                val newEmailErrorText = source.readString()
                val changeEmailErrorText = source.readString()
                val saveEnabled = source.readInt() != 0
                val showProgress = source.readInt() != 0
                val showConfirmationDialog = source.readInt() != 0
                val showErrorDialog = source.readInt() != 0
                return ViewState(
                    user = user,
                    newEmail = newEmail,
                    newEmailIsValid = newEmailIsValid,
                    newEmailErrorText = newEmailErrorText,
                    changeEmailErrorText = changeEmailErrorText,
                    saveEnabled = saveEnabled,
                    showProgress = showProgress,
                    showConfirmationDialog = showConfirmationDialog,
                    showErrorDialog = showErrorDialog
                )
            }

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }
}
