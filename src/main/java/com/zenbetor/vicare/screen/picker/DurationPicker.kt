/*
 * Carries a duration picker screen's data through Parcels: the request that opens it, the result
 * it returns, the help sheet text, one-shot effects and the full view state. Each type writes its
 * fields in a fixed order in writeToParcel, and its creator reads them back in that same order, so
 * the two lists must change together. A nullable value is written as a 0 or 1 flag, followed by
 * the value only when the flag is 1. Nested types are written inline through their own
 * writeToParcel and read back through their CREATOR, except ViewState's effect, which goes through
 * writeParcelable and readParcelable.
 */
package com.zenbetor.vicare.screen.picker

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.viconnect.logic.installation.value.IntConstraints

object DurationPicker {

    /**
     * Help sheet text and label. ShowHelp carries one as its payload, and a request may carry one
     * as an optional last field.
     */
    data class DurationPickerHelpBottomSheetDescription(
        val title: String,
        val description: CharSequence,
        @DrawableRes val labelIcon: Int,
        val labelName: String
    ) : Parcelable {
        class HelpBottomSheetDescriptionCreator :
            Parcelable.Creator<DurationPickerHelpBottomSheetDescription> {
            /**
             * Reads the four fields in write order. The !! turns a null string at either position
             * into a NullPointerException instead of a null title or label name.
             */
            override fun createFromParcel(parcel: Parcel) =
                DurationPickerHelpBottomSheetDescription(
                    title = parcel.readString()!!,
                    description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    labelIcon = parcel.readInt(),
                    labelName = parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<DurationPickerHelpBottomSheetDescription>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                // TextUtils.writeToParcel keeps the description's parcelable spans, such as
                // styling, which writeString would drop. It must be read back with
                // TextUtils.CHAR_SEQUENCE_CREATOR, as createFromParcel does.
                TextUtils.writeToParcel(description, this, flags)
                writeInt(labelIcon)
                writeString(labelName)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = HelpBottomSheetDescriptionCreator()
        }
    }

    data class DurationPickerRequestData(
        @JvmField val defaultDuration: Int,
        @JvmField val durationConstraints: IntConstraints,
        @JvmField @StringRes val title: Int,
        @JvmField @StringRes val subtitle: Int,
        @JvmField @StringRes val primaryButtonTitle: Int,
        @JvmField @StringRes val secondaryButtonTitle: Int? = null,
        @JvmField val validatePrimaryChoice: Boolean,
        @JvmField val validateSecondaryChoice: Boolean? = null,
        @JvmField val identifier: String,
        @JvmField val clazz: Class<Any>,
        @JvmField val durationPickerHelpBottomSheetDescription: DurationPickerHelpBottomSheetDescription? = null
    ) : Parcelable {
        class RequestDataCreator : Parcelable.Creator<DurationPickerRequestData> {
            /**
             * Every nullable field is read flag first. For example, a null secondaryButtonTitle
             * was written as the single int 0, while a set one was written as 1 and then the id.
             * The unchecked casts after readSerializable throw ClassCastException if the reader is
             * out of step with the writer.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) =
                DurationPickerRequestData(
                    defaultDuration = parcel.readInt(),
                    durationConstraints = parcel.readSerializable() as IntConstraints,
                    title = parcel.readInt(),
                    subtitle = parcel.readInt(),
                    primaryButtonTitle = parcel.readInt(),
                    secondaryButtonTitle = if (parcel.readInt() == 0) null else parcel.readInt(),
                    validatePrimaryChoice = parcel.readInt() != 0,
                    validateSecondaryChoice = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    identifier = parcel.readString()!!,
                    clazz = parcel.readSerializable() as Class<Any>,
                    durationPickerHelpBottomSheetDescription = if (parcel.readInt() != 0) {
                        // The description is read straight from this parcel with no class header,
                        // because writeToParcel wrote its fields inline right after the 1 flag.
                        DurationPickerHelpBottomSheetDescription.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<DurationPickerRequestData>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(defaultDuration)
                // IntConstraints goes through Java serialization, so the same class must be
                // loadable when the parcel is read.
                writeSerializable(durationConstraints)
                writeInt(title)
                writeInt(subtitle)
                writeInt(primaryButtonTitle)
                // The flag is needed because 0 could be a real int value. Writing the id alone
                // would leave the reader unable to tell null from a set value.
                if (secondaryButtonTitle == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(secondaryButtonTitle)
                }
                // validatePrimaryChoice is non-null, so it needs no flag: true is 1, false is 0,
                // and the reader treats any nonzero int as true.
                writeInt(if (validatePrimaryChoice) 1 else 0)
                // When set, this field takes two ints: false is written as 1, 0 and true as 1, 1.
                // Null is the single int 0.
                if (validateSecondaryChoice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (validateSecondaryChoice) 1 else 0)
                }
                writeString(identifier)
                // A Class object is serializable, so the caller's class reference survives the
                // round trip through the parcel.
                writeSerializable(clazz)
                if (durationPickerHelpBottomSheetDescription == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The same flags are passed down, and the nested fields follow the flag with
                    // no wrapper, matching the direct CREATOR call on the reading side.
                    durationPickerHelpBottomSheetDescription.writeToParcel(parcel, flags)
                }
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = RequestDataCreator()
        }
    }

    /**
     * Result of the picker: the chosen duration, which button produced it, and an identifier and
     * class of the same types as those in the request.
     */
    data class DurationPickerResultData(
        val duration: Int,
        val action: Action,
        val identifier: String,
        val clazz: Class<Any>
    ) : Parcelable {
        class ResultDataCreator : Parcelable.Creator<DurationPickerResultData> {
            /**
             * action travels as its enum name and is rebuilt with valueOf, which throws
             * IllegalArgumentException for a name not in Action. Renaming a constant therefore
             * breaks reading any parcel that holds the old name.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) =
                DurationPickerResultData(
                    duration = parcel.readInt(),
                    action = Action.valueOf(parcel.readString()!!),
                    identifier = parcel.readString()!!,
                    clazz = parcel.readSerializable() as Class<Any>
                )

            override fun newArray(size: Int) = arrayOfNulls<DurationPickerResultData>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(duration)
                writeString(action.name)
                writeString(identifier)
                writeSerializable(clazz)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = ResultDataCreator()
        }
    }

    enum class Action {
        Primary,
        Secondary
    }

    /**
     * Each effect has its own CREATOR. ViewState stores its effect with writeParcelable, which
     * records the concrete class name so that readParcelable can rebuild either DeliverResult or
     * ShowHelp.
     */
    sealed interface Effect : Parcelable {
        data class DeliverResult(val resultData: DurationPickerResultData) : Effect {
            class DeliverResultCreator : Parcelable.Creator<DeliverResult> {
                override fun createFromParcel(parcel: Parcel) =
                    DeliverResult(DurationPickerResultData.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<DeliverResult>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes exactly the result data's fields with no extra header, so
                // DeliverResultCreator can hand the parcel straight to
                // DurationPickerResultData.CREATOR.
                resultData.writeToParcel(parcel, flags)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = DeliverResultCreator()
            }
        }

        data class ShowHelp(
            val helpDescription: DurationPickerHelpBottomSheetDescription
        ) : Effect {
            class ShowHelpCreator : Parcelable.Creator<ShowHelp> {
                override fun createFromParcel(parcel: Parcel) =
                    ShowHelp(DurationPickerHelpBottomSheetDescription.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<ShowHelp>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Same inline layout as DeliverResult: the parcel holds only the help
                // description's four fields.
                helpDescription.writeToParcel(parcel, flags)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = ShowHelpCreator()
            }
        }
    }

    /**
     * Whole screen state, parcelable together with any pending effect. A null effect means nothing
     * is waiting to be handled.
     */
    data class ViewState(
        @JvmField @StringRes val titleRes: Int,
        @JvmField @StringRes val subtitleRes: Int,
        @JvmField @StringRes val primaryButtonTitleRes: Int,
        @JvmField @StringRes val secondaryButtonTitleRes: Int? = null,
        @JvmField val selectedDurationMinutes: Int,
        @JvmField val minDurationMinutes: Int,
        @JvmField val maxDurationMinutes: Int,
        @JvmField val minuteStep: Int,
        @JvmField val isChoiceValid: Boolean,
        @JvmField val validatePrimaryChoice: Boolean,
        @JvmField val validateSecondaryChoice: Boolean? = null,
        @JvmField val showHelpIcon: Boolean,
        @JvmField val effect: Effect? = null
    ) : com.zenbetor.mvi.ViewState, Parcelable {
        class ViewStateCreator : Parcelable.Creator<ViewState> {
            /**
             * Field order mirrors writeToParcel. ViewState's own class loader is passed to
             * readParcelable so that the Effect classes in this file can be resolved from the
             * stored class name.
             */
            override fun createFromParcel(parcel: Parcel) = ViewState(
                titleRes = parcel.readInt(),
                subtitleRes = parcel.readInt(),
                primaryButtonTitleRes = parcel.readInt(),
                secondaryButtonTitleRes = if (parcel.readInt() != 0) parcel.readInt() else null,
                selectedDurationMinutes = parcel.readInt(),
                minDurationMinutes = parcel.readInt(),
                maxDurationMinutes = parcel.readInt(),
                minuteStep = parcel.readInt(),
                isChoiceValid = parcel.readInt() != 0,
                validatePrimaryChoice = parcel.readInt() != 0,
                validateSecondaryChoice = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                showHelpIcon = parcel.readInt() != 0,
                effect = parcel.readParcelable(ViewState::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<ViewState>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(titleRes)
                writeInt(subtitleRes)
                writeInt(primaryButtonTitleRes)
                if (secondaryButtonTitleRes == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(secondaryButtonTitleRes)
                }
                writeInt(selectedDurationMinutes)
                writeInt(minDurationMinutes)
                writeInt(maxDurationMinutes)
                writeInt(minuteStep)
                writeInt(if (isChoiceValid) 1 else 0)
                writeInt(if (validatePrimaryChoice) 1 else 0)
                if (validateSecondaryChoice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (validateSecondaryChoice) 1 else 0)
                }
                writeInt(if (showHelpIcon) 1 else 0)
                // A null effect is written as a null marker, and readParcelable then returns null,
                // so a state without a pending effect round-trips unchanged.
                writeParcelable(effect, flags)
            }
        }

        /**
         * Each mask bit equals 1 shl the parameter's index in the constructor:
         * selectedDurationMinutes is index 4, giving 16, and effect is index 12, giving 4096. For
         * example, mask 4096 keeps state.effect but takes the given duration and validity, while
         * mask 272 (16 + 256) takes only the given effect.
         */
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = ViewStateCreator()

            /**
             * Java form of copy for the three values the view model changes. A set bit in mask keeps
             * the current value: 16 selectedDurationMinutes, 256 isChoiceValid, 4096 effect.
             */
            @JvmStatic
            fun `copy$default`(
                state: ViewState,
                selectedDurationMinutes: Int,
                isChoiceValid: Boolean,
                effect: Effect?,
                mask: Int
            ): ViewState = state.copy(
                selectedDurationMinutes = if (mask and 16 != 0) state.selectedDurationMinutes else selectedDurationMinutes,
                isChoiceValid = if (mask and 256 != 0) state.isChoiceValid else isChoiceValid,
                effect = if (mask and 4096 != 0) state.effect else effect
            )
        }
    }

}
