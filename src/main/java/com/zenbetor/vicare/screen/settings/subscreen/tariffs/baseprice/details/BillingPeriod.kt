/*
 * Lists the billing periods a base price can use, each paired with a string label, converts both
 * ways with TariffBasePriceBillingPeriod, and carries itself through a Parcel by constant name.
 * Writing the name means a parcel survives reordering of the constants, but not renaming them.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffBasePriceBillingPeriod

enum class BillingPeriod(
    @StringRes private val resStringId: Int,
) : Parcelable {
    /**
     * The label resource is the only data each constant holds; size returns it.
     */
    DAILY(R.string.common_resolution_day),
    MONTHLY(R.string.common_resolution_month),
    QUARTERLY(R.string.common_resolution_quarter),
    YEARLY(R.string.common_resolution_year);

    // ----- functions ---------------------------------------------------------------------------

    @StringRes
    fun size() = resStringId

    /**
     * An exhaustive when, so adding a constant does not compile until it gets a mapping here and
     * in fromTariffPeriod.
     */
    fun toTariffBillingPeriod() = when (this) {
        DAILY -> TariffBasePriceBillingPeriod.Daily
        MONTHLY -> TariffBasePriceBillingPeriod.Monthly
        QUARTERLY -> TariffBasePriceBillingPeriod.Quarterly
        YEARLY -> TariffBasePriceBillingPeriod.Yearly
    }

    /**
     * The same conversion as toTariffBillingPeriod, under the name the base price mapper calls.
     */
    fun toTariffPeriod() = toTariffBillingPeriod()

    // ----- parcelable --------------------------------------------------------------------------

    companion object {
        fun fromTariffPeriod(tariffPeriod: TariffBasePriceBillingPeriod) = when (tariffPeriod) {
            TariffBasePriceBillingPeriod.Daily -> DAILY
            TariffBasePriceBillingPeriod.Monthly -> MONTHLY
            TariffBasePriceBillingPeriod.Quarterly -> QUARTERLY
            TariffBasePriceBillingPeriod.Yearly -> YEARLY
        }

        // Android reads CREATOR as a static field, which JvmField provides.
        @JvmField
        val CREATOR = BillingPeriodCreator()
    }

    /**
     * Zero, as no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class BillingPeriodCreator : Parcelable.Creator<BillingPeriod> {
        override fun newArray(size: Int) = arrayOfNulls<BillingPeriod>(size)

        /**
         * A null string fails the non-null assertion, and a name matching no constant makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): BillingPeriod = BillingPeriod
            .valueOf(parcel.readString()!!)
    }
}
