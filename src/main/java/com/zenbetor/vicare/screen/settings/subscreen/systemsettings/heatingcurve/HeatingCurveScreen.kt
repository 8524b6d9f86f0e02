/*
 * Defines the heating curve screen's full view state and its navigation params, and flattens each
 * of them into a Parcel by hand. ViewState starts with a nested HeatingCurveState, written through
 * its own writeToParcel and read back through HeatingCurveState.CREATOR. It then adds flags, the
 * autopilot feature and optional smart heating data. Each creator must read exactly the fields its
 * writeToParcel wrote, in the same order and with the same flag encoding, or every later field is
 * read from the wrong position.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature

sealed class HeatingCurveScreen {

    data class ViewState(
            override val curveState: HeatingCurveState = HeatingCurveState(),
            val saveEnabled: Boolean = false,
            val isLoading: Boolean = false,
            val showSaveConfirmation: Boolean = false,
            val showHelp: Boolean = false,
            val autopilotFeature: AutopilotFeature? = null,
            val smartHeatingVisible: Boolean = false,
            val smartHeatingPlanTitle: Int? = null,
            val smartHeatingDetails: MonetizationFeatureDetailsParams? = null,
            val restartQuestionnaireVisible: Boolean = false
    ) : HeatingCurveViewState<ViewState>, Parcelable {

        /**
         * Lets shared code typed against HeatingCurveViewState replace only the curve part,
         * keeping every other field through the data class copy.
         */
        override fun withCurveState(state: HeatingCurveState) = copy(curveState = state)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            curveState.writeToParcel(dest, flags)
            // Booleans are stored as ints, 1 for true and 0 for false; the creator treats any
            // nonzero int as true.
            dest.writeInt(if (saveEnabled) 1 else 0)
            dest.writeInt(if (isLoading) 1 else 0)
            dest.writeInt(if (showSaveConfirmation) 1 else 0)
            dest.writeInt(if (showHelp) 1 else 0)
            dest.writeParcelable(autopilotFeature, flags)
            dest.writeInt(if (smartHeatingVisible) 1 else 0)
            // Nullable values write a presence int before the payload; a null plan title writes
            // only 0, while a title of 5 writes 1 and then 5.
            if (smartHeatingPlanTitle == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(smartHeatingPlanTitle)
            }
            if (smartHeatingDetails == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The details are written inline with no class name, so the creator must call
                // MonetizationFeatureDetailsParams.CREATOR directly instead of using
                // readParcelable.
                smartHeatingDetails.writeToParcel(dest, flags)
            }
            dest.writeInt(if (restartQuestionnaireVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = HeatingCurveViewStateCreator()
        }
    }

    class HeatingCurveViewStateCreator : Parcelable.Creator<ViewState> {
        override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)

        /**
         * Reads the nested curve state first so that the Parcel position lines up for the flags
         * and values that follow it.
         */
        override fun createFromParcel(source: Parcel): ViewState = ViewState(
                curveState = HeatingCurveState.CREATOR.createFromParcel(source),
                saveEnabled = source.readInt() != 0,
                isLoading = source.readInt() != 0,
                showSaveConfirmation = source.readInt() != 0,
                showHelp = source.readInt() != 0,
                autopilotFeature = source.readParcelable(ViewState::class.java.classLoader),
                smartHeatingVisible = source.readInt() != 0,
                smartHeatingPlanTitle = if (source.readInt() == 0) null else source.readInt(),
                smartHeatingDetails = if (source.readInt() != 0) {
                    MonetizationFeatureDetailsParams.CREATOR.createFromParcel(source)
                } else {
                    null
                },
                restartQuestionnaireVisible = source.readInt() != 0
        )
    }

    data class Params(
            val circuitIndex: Int? = null,
            val heatingZoneId: String? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // circuitIndex uses the same presence-flag encoding, while heatingZoneId relies on
            // writeString, which can carry a null by itself.
            if (circuitIndex == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(circuitIndex)
            }
            dest.writeString(heatingZoneId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = HeatingCurveParamsCreator()
        }
    }

    class HeatingCurveParamsCreator : Parcelable.Creator<Params> {
        override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Params = Params(
                circuitIndex = if (source.readInt() == 0) null else source.readInt(),
                heatingZoneId = source.readString()
        )

    }
}
