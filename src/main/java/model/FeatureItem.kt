package model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * One feature row of a ViCare Plus plan card, as VicarePlusPresenter builds it: the feature's icon,
 * title and description, whether the plan includes it, its visible labels, and the action a tap
 * starts (null when the feature opens nothing).
 *
 * Parcelled into FeatureUnavailableBottomSheetFragment's arguments: the action is not parcelled,
 * a copy read back from a parcel has none.
 */
data class FeatureItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val enabled: Boolean,
    val labels: List<String>,
    val customAction: (() -> Unit)?
) : Parcelable {

    /** The texts the unavailable-feature sheet shows: the description, then the labels. */
    val details: List<String>
        get() = listOf(description) + labels

    val hasCustomAction: Boolean
        get() = customAction != null

    /**
     * A feature the plan does not include opens the presenter's default action (onFeatureClicked,
     * which shows FeatureUnavailableBottomSheetFragment).
     */
    val hasDefaultAction: Boolean
        get() = !enabled

    /** The row shows its action icon when a tap does something. */
    val showActionIcon: Boolean
        get() = hasCustomAction || hasDefaultAction

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeStringList(labels)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeatureItem> {
        override fun createFromParcel(source: Parcel): FeatureItem =
            FeatureItem(
                icon = source.readInt(),
                title = source.readString().orEmpty(),
                description = source.readString().orEmpty(),
                enabled = source.readInt() != 0,
                labels = source.createStringArrayList().orEmpty(),
                customAction = null
            )

        override fun newArray(size: Int): Array<FeatureItem?> = arrayOfNulls(size)
    }
}
