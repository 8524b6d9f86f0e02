/*
 * Holds the state and event contract for a screen where a value is picked from a list of label and
 * number pairs, and an information card with help text goes with it. ViewState carries the pairs,
 * the current choice, an optional card and four flags. It writes itself to a Parcel, and its
 * CREATOR rebuilds it by reading the same fields in the same order. InformationCardData is nested
 * inside that parcel behind a presence flag, and it exposes its help resources through
 * HelpProvider. ViewEvents lists the actions the view reports, and presets defines three cards
 * whose min and max spans split 0 to 24.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import unnamed.BaseScreenView

interface VCSChargingTimeWindow {

    data class ViewState(
        val chargingTimeWindowSelectedValue: Pair<String, Number>? = null,
        val chargingTimeWindowValues: List<Pair<String, Number>> = emptyList(),
        val informationCardData: InformationCardData? = null,
        val showHelp: Boolean = false,
        val errorDialogVisible: Boolean = false,
        val saveButtonEnabled: Boolean = false,
        val isLoading: Boolean = false
    ) : com.zenbetor.mvi.ViewState {

        /**
         * Reads back exactly in the order writeToParcel writes: selection, then list size and
         * items, then card flag and card, then the four booleans. Changing one side without
         * mirroring the other makes every later field read the wrong bytes.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                // The cast is nullable because a null selection written by writeSerializable reads
                // back as null.
                val chargingTimeWindowSelectedValue = parcel.readSerializable() as Pair<String, Number>?
                val chargingTimeWindowValues = List(parcel.readInt()) { parcel.readSerializable() as Pair<String, Number> }
                // A 0 here means no card was written; any other value means the seven card ints
                // follow directly.
                val informationCardData = if (parcel.readInt() != 0) InformationCardData.CREATOR.createFromParcel(parcel) else null
                val showHelp = parcel.readInt() != 0
                val errorDialogVisible = parcel.readInt() != 0
                val saveButtonEnabled = parcel.readInt() != 0
                val isLoading = parcel.readInt() != 0
                return ViewState(
                    chargingTimeWindowSelectedValue,
                    chargingTimeWindowValues,
                    informationCardData,
                    showHelp,
                    errorDialogVisible,
                    saveButtonEnabled,
                    isLoading
                )
            }

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(chargingTimeWindowSelectedValue)
            // The size goes first so the reader knows how many serialized pairs to read before the
            // card flag.
            parcel.writeInt(chargingTimeWindowValues.size)
            for (value: Pair<String, Any> in chargingTimeWindowValues) {
                parcel.writeSerializable(value)
            }
            if (informationCardData != null) {
                parcel.writeInt(1)
                informationCardData.writeToParcel(parcel, flags)
            } else parcel.writeInt(0)
            // Each boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (showHelp) 1 else 0)
            parcel.writeInt(if (errorDialogVisible) 1 else 0)
            parcel.writeInt(if (saveButtonEnabled) 1 else 0)
            parcel.writeInt(if (isLoading) 1 else 0)
        }

        override fun describeContents(): Int = 0
    }

    data class InformationCardData(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @DrawableRes val imageRes: Int,
        val min: Int,
        val max: Int,
        @StringRes override val helpTitleRes: Int,
        @StringRes override val helpTextRes: Int
    ) : Parcelable, HelpProvider {

        /**
         * The seven ints are read positionally in constructor order to match writeToParcel.
         * Because every field is an Int, swapping two lines on one side silently swaps their
         * values with no type error.
         */
        companion object CREATOR : Parcelable.Creator<InformationCardData> {
            override fun createFromParcel(parcel: Parcel): InformationCardData {
                return InformationCardData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<InformationCardData?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleRes)
            parcel.writeInt(descriptionRes)
            parcel.writeInt(imageRes)
            parcel.writeInt(min)
            parcel.writeInt(max)
            parcel.writeInt(helpTitleRes)
            parcel.writeInt(helpTextRes)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * These are the callbacks the view invokes on user actions or on completion of loading.
     * Implementations extend BaseScreenView.
     */
    interface ViewEvents : BaseScreenView {
        fun onErrorDialogDismissed()
        fun onBackClicked()
        fun onHelpClicked()
        fun onSaveClicked()
        fun onValueSelected(selectedValue: Pair<String, Number>)
        fun onLoadingFinished()
    }

    companion object {
        /**
         * The three cards span 0–12, 13–18 and 19–24. These ranges are adjacent with no gap or
         * overlap over the integers 0 to 24, so 12 lies only in the first span, 13 only in the
         * second and 19 only in the third.
         */
        val presets = listOf(
            InformationCardData(
                titleRes = R.string.smartChargingSettings_chargingTimeWindow_timePeriod_speed_title,
                descriptionRes = R.string.smartChargingSettings_chargingTimeWindow_timePeriod_speed_text,
                imageRes = R.drawable.ic_cards_round_time_saving_charging,
                min = 0,
                max = 12,
                helpTitleRes = R.string.smartChargingSettings_chargingTimeWindow_help_speed_title,
                helpTextRes = R.string.smartChargingSettings_chargingTimeWindow_help_speed_text,
            ),
            InformationCardData(
                titleRes = R.string.smartChargingSettings_chargingTimeWindow_timePeriod_balanced_title,
                descriptionRes = R.string.smartChargingSettings_chargingTimeWindow_timePeriod_balanced_text,
                imageRes = R.drawable.ic_cards_round_balanced_charging,
                min = 13,
                max = 18,
                helpTitleRes = R.string.smartChargingSettings_chargingTimeWindow_help_balanced_title,
                helpTextRes = R.string.smartChargingSettings_chargingTimeWindow_help_balanced_text,
            ),
            InformationCardData(
                titleRes = R.string.smartChargingSettings_chargingTimeWindow_timePeriod_cost_title,
                descriptionRes = R.string.smartChargingSettings_chargingTimeWindow_timePeriod_cost_text,
                imageRes = R.drawable.ic_cards_round_cost_saving_charging,
                min = 19,
                max = 24,
                helpTitleRes = R.string.smartChargingSettings_chargingTimeWindow_help_cost_title,
                helpTextRes = R.string.smartChargingSettings_chargingTimeWindow_help_cost_text,
            ),
        )
    }

    /**
     * Lets code fetch a help title and text resource id without knowing the rest of the card.
     * InformationCardData satisfies both properties directly from its constructor.
     */
    interface HelpProvider {
        @get:StringRes
        val helpTitleRes: Int

        @get:StringRes
        val helpTextRes: Int
    }
}
