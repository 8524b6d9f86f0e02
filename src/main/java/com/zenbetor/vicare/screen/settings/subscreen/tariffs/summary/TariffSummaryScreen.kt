/*
 * Defines the state of the tariff summary screen as a set of nested types, each of which turns
 * itself into an Android Parcel by hand and rebuilds itself from one. ViewState is the root: it
 * writes a presence int before each nullable section, then hands the same parcel to that section's
 * writeToParcel. On reading, it calls the matching createFromParcel at the same point. Each reader
 * must consume values in exactly the order its writer produced them, because a Parcel has no field
 * names. Enums travel as their constant names and are restored with valueOf, while prices,
 * discounts, dates and ids go through Java serialization.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.data.Discount
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffBasePriceBillingPeriod
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.util.Date

/**
 * Has no state or members of its own; it only groups the nested state types under one name.
 */
class TariffSummaryScreen {

    /**
     * Parcel layout is the price count, then one serialized VolumePrice per entry, then the
     * billing period name; two monthly prices become int 2, two serialized objects, then the
     * string "Monthly".
     */
    data class BasePrices(
        val prices: List<VolumePrice> = emptyList(),
        val billingPeriod: TariffBasePriceBillingPeriod = TariffBasePriceBillingPeriod.Monthly,
    ) : Parcelable {

        /**
         * Returns 0 because no file descriptors are written; the other types here follow the same
         * rule.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(prices.size)
            for (volumePrice in prices) {
                parcel.writeSerializable(volumePrice)
            }
            // The name is matched with valueOf on read, which throws IllegalArgumentException if
            // no constant has that name.
            parcel.writeString(billingPeriod.name)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<BasePrices> {
            override fun createFromParcel(parcel: Parcel): BasePrices {
                return BasePrices(
                    prices = List(parcel.readInt()) {
                        parcel.readSerializable() as VolumePrice
                    },
                    billingPeriod = TariffBasePriceBillingPeriod.valueOf(parcel.readString()!!),
                )
            }

            /**
             * Gives Android typed arrays for parcelled arrays of this type; each slot starts null.
             */
            override fun newArray(size: Int): Array<BasePrices?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All three fields may be null independently. The type and the list carry an int flag, but
     * price does not, because Parcel's serializable slot can itself hold null.
     */
    data class WorkingPrices(
        val workingPriceType: TariffWorkingPriceType? = null,
        val prices: List<VolumePrice>? = null,
        val price: WorkingPrice? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (workingPriceType != null) {
                parcel.writeInt(1)
                parcel.writeString(workingPriceType.name)
            } else {
                parcel.writeInt(0)
            }

            // Keeps null apart from empty: null writes a single 0, while an empty list writes 1
            // then size 0 and reads back as an empty list.
            if (prices != null) {
                parcel.writeInt(1)
                parcel.writeInt(prices.size)
                for (volumePrice in prices) {
                    parcel.writeSerializable(volumePrice)
                }
            } else {
                parcel.writeInt(0)
            }

            // A null price is written as Parcel's null serializable and read back as null, so it
            // needs no presence flag.
            parcel.writeSerializable(price)
        }

        companion object CREATOR : Parcelable.Creator<WorkingPrices> {
            override fun createFromParcel(parcel: Parcel): WorkingPrices {
                // The flag int must be read before the name so the cursor stays aligned with the
                // writer's 1-then-string or lone 0.
                val workingPriceType = if (parcel.readInt() != 0) {
                    TariffWorkingPriceType.valueOf(parcel.readString()!!)
                } else {
                    null
                }

                var prices: ArrayList<VolumePrice>? = null
                if (parcel.readInt() != 0) {
                    prices = arrayListOf()
                    repeat(parcel.readInt()) {
                        prices.add(parcel.readSerializable() as VolumePrice)
                    }
                }

                val price = parcel.readSerializable() as WorkingPrice?

                return WorkingPrices(
                    workingPriceType = workingPriceType,
                    prices = prices,
                    price = price,
                )
            }

            override fun newArray(size: Int): Array<WorkingPrices?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Strings and the date go straight to the parcel because both slots accept null. Boolean? and
     * Int? fields need a flag int followed by a value int, so each can take three states.
     */
    data class ContractInfo(
        val providerName: String? = null,
        val tariffName: String? = null,
        val contractPeriod: String? = null,
        val contractStartDate: Date? = null,
        val greenEnergyEnabled: Boolean? = null,
        val greenEnergyDefault: Boolean? = null,
        val greenEnergyValue: Int? = null,
        val status: TariffStatus? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(providerName)
            parcel.writeString(tariffName)
            parcel.writeString(contractPeriod)
            parcel.writeSerializable(contractStartDate)

            if (greenEnergyEnabled != null) {
                parcel.writeInt(1)
                // Booleans are stored as ints, so greenEnergyEnabled = false writes 1, 0, while
                // null writes only 0.
                parcel.writeInt(if (greenEnergyEnabled) { 1 } else { 0 })
            } else {
                parcel.writeInt(0)
            }

            if (greenEnergyDefault != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (greenEnergyDefault) { 1 } else { 0 })
            } else {
                parcel.writeInt(0)
            }

            // Same flag-then-value pair as the booleans, so a value of 0 writes 1, 0 and stays
            // distinct from null.
            if (greenEnergyValue != null) {
                parcel.writeInt(1)
                parcel.writeInt(greenEnergyValue)
            } else {
                parcel.writeInt(0)
            }

            if (status != null) {
                parcel.writeInt(1)
                parcel.writeString(status.name)
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<ContractInfo> {
            /**
             * Reads the four direct slots first, then each flag-guarded field in the order
             * writeToParcel wrote them; reordering either side shifts every later read.
             */
            override fun createFromParcel(parcel: Parcel) = ContractInfo(
                providerName = parcel.readString(),
                tariffName = parcel.readString(),
                contractPeriod = parcel.readString(),
                contractStartDate = parcel.readSerializable() as Date?,
                greenEnergyEnabled = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                greenEnergyDefault = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                greenEnergyValue = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                status = if (parcel.readInt() != 0) {
                    TariffStatus.valueOf(parcel.readString()!!)
                } else {
                    null
                }
            )

            override fun newArray(size: Int): Array<ContractInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each map entry is written as the AppliedTo name followed by the serialized Discount. A null
     * map writes a lone 0, and an empty map writes 1 then size 0.
     */
    data class Discounts(
        val discounts: Map<AppliedTo, Discount>? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (discounts != null) {
                parcel.writeInt(1)
                parcel.writeInt(discounts.size)
                for ((appliedTo, discount) in discounts) {
                    parcel.writeString(appliedTo.name)
                    parcel.writeSerializable(discount)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Discounts> {
            override fun createFromParcel(parcel: Parcel): Discounts {
                val discounts = if (parcel.readInt() != 0) {
                    // mutableMapOf keeps insertion order, so entries come back in the order the
                    // source map iterated them; a repeated key would overwrite the earlier one.
                    val map = mutableMapOf<AppliedTo, Discount>()
                    repeat(parcel.readInt()) {
                        val appliedTo = AppliedTo.valueOf(parcel.readString()!!)
                        val discount = parcel.readSerializable() as Discount
                        map[appliedTo] = discount
                    }
                    map
                } else {
                    null
                }

                return Discounts(discounts = discounts)
            }

            override fun newArray(size: Int): Array<Discounts?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its parcel form is just the nullable string; ViewState writes value directly and reads it
     * back through this CREATOR, so both agree on one string slot.
     */
    @JvmInline
    value class AdvancedPayment(val value: String?): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<AdvancedPayment> {
            override fun createFromParcel(parcel: Parcel): AdvancedPayment {
                return AdvancedPayment(
                    value = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<AdvancedPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The default arguments give a fresh state non-null, empty contract, price and discount
     * sections. unmodifiedViewState holds a further ViewState, which is parcelled recursively
     * inside this one.
     */
    data class ViewState(
        val tariffId: TariffId?,
        val tariffType: TariffType? = null,
        val contractInfo: ContractInfo? = ContractInfo(),
        val basePrices: BasePrices? = BasePrices(),
        val workingPrices: WorkingPrices? = WorkingPrices(),
        val discounts: Discounts? = Discounts(),
        val advancedPayment: AdvancedPayment? = null,
        val unmodifiedViewState: ViewState? = null,
        val currency: String = "",
        val alerts: List<Alert> = listOf(),
        val shouldShowBanner: Boolean = false,
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // tariffId uses the serializable slot, so a null id needs no flag.
            parcel.writeSerializable(tariffId)

            if (tariffType != null) {
                parcel.writeInt(1)
                parcel.writeString(tariffType.name)
            } else {
                parcel.writeInt(0)
            }

            // Nested sections are written inline with no length header. The reader therefore has
            // to call the matching createFromParcel at exactly this position after reading the
            // flag.
            if (contractInfo != null) {
                parcel.writeInt(1)
                contractInfo.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            if (basePrices != null) {
                parcel.writeInt(1)
                basePrices.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            if (workingPrices != null) {
                parcel.writeInt(1)
                workingPrices.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            if (discounts != null) {
                parcel.writeInt(1)
                discounts.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            if (advancedPayment != null) {
                parcel.writeInt(1)
                parcel.writeString(advancedPayment.value)
            } else {
                parcel.writeInt(0)
            }

            // Recursion goes one level per nested unmodifiedViewState, so a chain of snapshots
            // grows the parcel by a whole ViewState each time.
            if (unmodifiedViewState != null) {
                parcel.writeInt(1)
                unmodifiedViewState.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            // currency is non-null by type, which is what makes the !! on read hold for parcels
            // written here.
            parcel.writeString(currency)
            // Alerts are written as a count followed by one constant name each; an empty list
            // writes only 0.
            parcel.writeInt(alerts.size)
            for (alert in alerts) {
                parcel.writeString(alert.name)
            }

            // The Boolean is a single int with no presence flag, since the field is not nullable.
            parcel.writeInt(if (shouldShowBanner) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ViewState> {
            /**
             * Argument evaluation order matches the write order field by field, which is what
             * keeps the reads aligned.
             */
            override fun createFromParcel(parcel: Parcel): ViewState = ViewState(
                tariffId = parcel.readSerializable() as TariffId?,
                tariffType = if (parcel.readInt() != 0) {
                    TariffType.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                contractInfo = if (parcel.readInt() != 0) {
                    ContractInfo.createFromParcel(parcel)
                } else {
                    null
                },
                basePrices = if (parcel.readInt() != 0) {
                    BasePrices.createFromParcel(parcel)
                } else {
                    null
                },
                workingPrices = if (parcel.readInt() != 0) {
                    WorkingPrices.createFromParcel(parcel)
                } else {
                    null
                },
                discounts = if (parcel.readInt() != 0) {
                    Discounts.createFromParcel(parcel)
                } else {
                    null
                },
                advancedPayment = if (parcel.readInt() != 0) {
                    AdvancedPayment.createFromParcel(parcel)
                } else {
                    null
                },
                unmodifiedViewState = if (parcel.readInt() != 0) {
                    // The unqualified call resolves to this same CREATOR and rebuilds the nested
                    // snapshot, including any snapshot it holds in turn.
                    createFromParcel(parcel)
                } else {
                    null
                },
                currency = parcel.readString()!!,
                alerts = List(parcel.readInt()) {
                    Alert.valueOf(parcel.readString()!!)
                },
                shouldShowBanner = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Notices shown above the summary: the dynamic price was matched by a fallback year or a
     * fallback ZIP code. Parcelled by constant name.
     */
    enum class Alert {
        /**
         * Constant order does not affect the parcel format, but renaming a constant makes valueOf
         * fail on any parcel still carrying the old name.
         */
        FallbackYearPrice,
        FallbackZipPrice,
    }
}
