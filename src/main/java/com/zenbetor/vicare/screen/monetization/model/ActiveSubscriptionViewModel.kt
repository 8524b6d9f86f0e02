package com.zenbetor.vicare.screen.monetization.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The subscription a plan was last known to run on, as the package details show it. Built by
 * PlanViewModelMapper.
 */
data class ActiveSubscriptionViewModel(
    val title: String?,
    val subtitle: String?,
    val subSubtitle: String?,
    val detailsMessage: String,
    val link: String,
    val isStoreSource: Boolean,
    val isAutoRenew: Boolean,
    val isVoucher: Boolean,
    val subscriptionEndAt: Date,
    val graceUntil: Date?,
    val isInGracePeriod: Boolean,
    val source: DetailedSource,
) : Parcelable {

    /** The same value as [source], under the name the package details read. */
    @JvmField
    val detailedSource: DetailedSource = source

    /** Where the subscription was bought. */
    enum class DetailedSource {
        GooglePlay,
        Bundle,
        Other
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel exactly. Dates go as epoch milliseconds, the source
     * by enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(subSubtitle)
        dest.writeString(detailsMessage)
        dest.writeString(link)
        dest.writeInt(if (isStoreSource) 1 else 0)
        dest.writeInt(if (isAutoRenew) 1 else 0)
        dest.writeInt(if (isVoucher) 1 else 0)
        dest.writeLong(subscriptionEndAt.time)
        // The nullable date is preceded by a 0/1 presence flag.
        if (graceUntil == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(graceUntil.time)
        }
        dest.writeInt(if (isInGracePeriod) 1 else 0)
        dest.writeString(source.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveSubscriptionViewModel> = ParcelCreator()
    }

    internal class ParcelCreator : Parcelable.Creator<ActiveSubscriptionViewModel> {
        override fun createFromParcel(source: Parcel): ActiveSubscriptionViewModel = ActiveSubscriptionViewModel(
            title = source.readString(),
            subtitle = source.readString(),
            subSubtitle = source.readString(),
            detailsMessage = source.readString()!!,
            link = source.readString()!!,
            isStoreSource = source.readInt() != 0,
            isAutoRenew = source.readInt() != 0,
            isVoucher = source.readInt() != 0,
            subscriptionEndAt = Date(source.readLong()),
            graceUntil = when (source.readInt()) {
                0 -> null
                else -> Date(source.readLong())
            },
            isInGracePeriod = source.readInt() != 0,
            source = DetailedSource.valueOf(source.readString()!!),
        )

        override fun newArray(size: Int): Array<ActiveSubscriptionViewModel?> = arrayOfNulls(size)
    }
}
