package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import unnamed.BaseScreenView
import unnamed.ContentItem

interface ActivateSupplyChannelFeature {

    data class ViewState(
        val isLoading: Boolean,
        val isHelpVisible: Boolean,
        val initialState: Boolean,
        val state: Boolean,
        val isSaveEnabled: Boolean,
        val circuitIndex: Int,
        val circuitName: String
    ) : com.zenbetor.mvi.ViewState {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * The field order here must match createFromParcel exactly. That order is five booleans
         * stored as 1/0 ints, then the circuit index, then the name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isLoading) 1 else 0)
            dest.writeInt(if (isHelpVisible) 1 else 0)
            dest.writeInt(if (initialState) 1 else 0)
            dest.writeInt(if (state) 1 else 0)
            dest.writeInt(if (isSaveEnabled) 1 else 0)
            dest.writeInt(circuitIndex)
            dest.writeString(circuitName)
        }

        class ViewStateCreator : Parcelable.Creator<ViewState> {

            /**
             * Any nonzero int reads as true. The non-null assertion throws if no string was
             * written, which cannot happen for a state written by writeToParcel because
             * circuitName is non-null.
             */
            override fun createFromParcel(source: Parcel) = ViewState(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }

        }

    }

    interface ActivateSupplyChannelListener : BaseScreenView {

        fun onClose()
        fun onHelpClicked()
        fun onSaveClicked()
        fun setSaveEnabled(enabled: Boolean)

    }

    data class ScreenConfiguration(
        val title: Int,
        val description: ParameterisedHtmlTextResourceLocator,
        val helpTitle: Int?,
        val legendItems: List<ContentItem>
    )

    companion object {
        /**
         * Starting state: not loading, help hidden, both states off, save disabled, circuit index
         * 0 and an empty name.
         */
        val defaultViewState = ViewState(
            false,
            false,
            false,
            false,
            false,
            0,
            ""
        )
    }

}
