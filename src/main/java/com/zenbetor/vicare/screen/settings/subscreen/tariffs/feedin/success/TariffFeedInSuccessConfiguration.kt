/*
 * Supplies the SuccessScreen configuration shown after feed-in tariff settings are saved: a
 * default image, text and subtext resources, a finish button label, a DoneAction for the button, a
 * BackAction for back navigation and no close action. Each interface getter returns one
 * constructor property unchanged, so a caller changes any part of the screen by passing that named
 * argument. The configuration round-trips through a Parcel, and writeToParcel and createFromParcel
 * must handle the fields in the same order, with the nested actions stored as their own
 * Parcelables.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.success

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.success.SuccessScreen

@ExcludeFromCoverageGeneratedReport
data class TariffFeedInSuccessConfiguration(
    val analyticsName: String = "tariff_feedin_success",
    val titleRes: Int? = null,
    override val title: String? = null,
    val image: Int = R.drawable.ic_commissioning_success,
    val imageBgAttr: Int? = null,
    val imageBgColorRes: Int? = null,
    val textRes: Int? = R.string.tariffs_feedin_success_text_saved,
    override val text: String? = null,
    val subTextRes: Int? = R.string.tariffs_feedin_success_subtext,
    val subText: String? = null,
    val closeAction: SuccessScreen.NavigationAction? = null,
    val doneAction: SuccessScreen.NavigationAction = DoneAction(),
    val backAction: SuccessScreen.NavigationAction? = BackAction(),
    val doneActionTextRes: Int? = R.string.common_finish,
    val doneActionText: String? = null
) : SuccessScreen.Configuration, Parcelable {
    override fun imageRes(): Int = image

    override fun imageBackgroundAttr(): Int? = imageBgAttr

    override fun imageBackgroundColorRes(): Int? = imageBgColorRes

    override fun titleRes(): Int? = titleRes

    override fun textRes(): Int? = textRes

    override fun subTextRes(): Int? = subTextRes

    /**
     * The button label resource comes from doneActionTextRes, while buttonText returns the
     * separate literal string doneActionText.
     */
    override fun buttonTextRes(): Int? = doneActionTextRes

    override fun closeAction(): SuccessScreen.NavigationAction? = closeAction

    override fun subText(): String? = subText

    override fun doneAction(): SuccessScreen.NavigationAction? = doneAction

    /**
     * The analytics screen name is analyticsName, which defaults to tariff_feedin_success.
     */
    override fun screenName(): String? = analyticsName

    override fun backAction(): SuccessScreen.NavigationAction? = backAction

    override fun buttonText(): String? = doneActionText

    override fun describeContents() = 0

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticsName)
        // Example: a null titleRes writes only 0, while titleRes 42 writes 1 and then 42; the
        // reader's flag check decides whether it consumes a second int.
        if (titleRes == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(titleRes) }
        parcel.writeString(title)
        parcel.writeInt(image)
        if (imageBgAttr == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(imageBgAttr) }
        if (imageBgColorRes == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(imageBgColorRes) }
        if (textRes == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(textRes) }
        parcel.writeString(text)
        if (subTextRes == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(subTextRes) }
        parcel.writeString(subText)
        // writeParcelable stores each action's class name with its data, so readParcelable can
        // rebuild the concrete type such as DoneAction or BackAction; a null closeAction is
        // written as a null entry.
        parcel.writeParcelable(closeAction, flags)
        parcel.writeParcelable(doneAction, flags)
        parcel.writeParcelable(backAction, flags)
        if (doneActionTextRes == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(doneActionTextRes) }
        parcel.writeString(doneActionText)
    }

    companion object CREATOR : Parcelable.Creator<TariffFeedInSuccessConfiguration> {
        override fun createFromParcel(parcel: Parcel): TariffFeedInSuccessConfiguration {
            // Reads follow the write order above exactly, because any mismatch would shift every
            // later field.
            return TariffFeedInSuccessConfiguration(
                analyticsName = parcel.readString()!!,
                titleRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                image = parcel.readInt(),
                imageBgAttr = if (parcel.readInt() == 0) null else parcel.readInt(),
                imageBgColorRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                textRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                text = parcel.readString(),
                subTextRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                subText = parcel.readString(),
                closeAction = parcel.readParcelable<SuccessScreen.NavigationAction>(TariffFeedInSuccessConfiguration::class.java.classLoader),
                doneAction = parcel.readParcelable<SuccessScreen.NavigationAction>(TariffFeedInSuccessConfiguration::class.java.classLoader)!!,
                backAction = parcel.readParcelable<SuccessScreen.NavigationAction>(TariffFeedInSuccessConfiguration::class.java.classLoader),
                doneActionTextRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                doneActionText = parcel.readString(),
            )
        }

        /**
         * The framework uses this to allocate typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<TariffFeedInSuccessConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
