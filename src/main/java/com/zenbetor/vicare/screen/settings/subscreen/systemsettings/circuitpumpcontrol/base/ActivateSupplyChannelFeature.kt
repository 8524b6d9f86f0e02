/*
 * Defines the Parcelable view state, the view callbacks and the text configuration for a screen
 * that edits one on/off value for a circuit. The state field holds the current choice next to
 * initialState, with loading, help and save flags alongside. defaultViewState supplies the
 * starting values.
 */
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

        /**
         * In copy$default, a null circuitName also keeps the current name even when bit 64 is
         * clear. For example, mask 65 with a null name keeps isLoading and circuitName and takes
         * the other five values from the arguments.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()

            /**
             * Java form of copy over all seven values. A set bit in mask keeps the current value:
             * 1 isLoading, 2 isHelpVisible, 4 initialState, 8 state, 16 isSaveEnabled,
             * 32 circuitIndex, 64 circuitName.
             */
            @JvmStatic
            fun `copy$default`(
                viewState: ViewState,
                isLoading: Boolean,
                isHelpVisible: Boolean,
                initialState: Boolean,
                state: Boolean,
                isSaveEnabled: Boolean,
                circuitIndex: Int,
                circuitName: String?,
                mask: Int
            ): ViewState = viewState.copy(
                isLoading = if (mask and 1 != 0) viewState.isLoading else isLoading,
                isHelpVisible = if (mask and 2 != 0) viewState.isHelpVisible else isHelpVisible,
                initialState = if (mask and 4 != 0) viewState.initialState else initialState,
                state = if (mask and 8 != 0) viewState.state else state,
                isSaveEnabled = if (mask and 16 != 0) viewState.isSaveEnabled else isSaveEnabled,
                circuitIndex = if (mask and 32 != 0) viewState.circuitIndex else circuitIndex,
                circuitName = if (mask and 64 != 0 || circuitName == null) viewState.circuitName else circuitName
            )
        }

        override fun describeContents(): Int = 0

        /**
         * Writes the five flags as 1 or 0, then the index and the name. createFromParcel reads
         * them in this exact order, so any change here must be mirrored there.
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
             * Any nonzero int reads as true. The !! cannot fail on a parcel written by
             * writeToParcel, because circuitName is non-null.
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

    /**
     * Extends BaseScreenView with the actions the screen reports, plus setSaveEnabled, which takes
     * a flag.
     */
    interface ActivateSupplyChannelListener : BaseScreenView {

        fun onClose()
        fun onHelpClicked()
        fun onSaveClicked()
        fun setSaveEnabled(enabled: Boolean)

        /** The enabled/disabled choice the user picked (ActivateSupplyChannelPresenter stores it). */
        fun onStateSelected(selected: Boolean)

        /** The toolbar's back action (ActivateSupplyChannelPresenter dismisses the screen). */
        fun navigateUp()

    }

    /**
     * helpTitle is nullable, so a configuration may have no help title.
     */
    data class ScreenConfiguration(
        val title: Int,
        val description: ParameterisedHtmlTextResourceLocator,
        val helpTitle: Int?,
        val legendItems: List<ContentItem>
    )

    companion object {
        /**
         * The positional values are, in order: not loading, help hidden, initial and selected
         * state false, save disabled, circuit index 0 and an empty name.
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
