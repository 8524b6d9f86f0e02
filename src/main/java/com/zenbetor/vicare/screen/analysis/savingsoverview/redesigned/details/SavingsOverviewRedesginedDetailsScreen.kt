/*
 * Parcelable types used by the savings overview details screen, namely help parameters, the tab
 * enum and the config the presenter builds. HelpParams and Tab write and read their parcels by
 * hand, while DetailsConfig relies on @Parcelize. In each hand-written pair, createFromParcel must
 * read the values in exactly the order that writeToParcel writes them.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import kotlinx.parcelize.Parcelize

object SavingsOverviewRedesginedDetailsScreen {

    data class HelpParams(
        val analyticsName: String,
        val title: StringLocator,
        val description: StringLocator,
        @DrawableRes val icon: Int
    ) : Parcelable {

        /**
         * The secondary constructor accepts raw string resource ids and wraps each one in a
         * StringResourceLocator.
         */
        constructor(
            analyticsName: String,
            title: Int,
            description: Int,
            @DrawableRes icon: Int
        ) : this(
            analyticsName = analyticsName,
            title = StringResourceLocator(title),
            description = StringResourceLocator(description),
            icon = icon
        )

        override fun describeContents() = 0

        /**
         * The write order is analyticsName, title, description and then icon, and createFromParcel
         * reads back in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(analyticsName)
            parcel.writeParcelable(title, flags)
            parcel.writeParcelable(description, flags)
            parcel.writeInt(icon)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<HelpParams> {

                // The !! operators throw a NullPointerException if the string or either locator
                // reads back as null.
                override fun createFromParcel(parcel: Parcel) = HelpParams(
                    analyticsName = parcel.readString()!!,
                    title = parcel.readParcelable(HelpParams::class.java.classLoader)!!,
                    description = parcel.readParcelable(HelpParams::class.java.classLoader)!!,
                    icon = parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<HelpParams?>(size)

            }
        }

    }

    /**
     * tabLabel and headlineLabel hold string resource ids, one for the tab itself and one for its
     * headline.
     */
    enum class Tab(
        val tabLabel: Int,
        val headlineLabel: Int
    ) : Parcelable {
        DHW(
            tabLabel = R.string.screen_dashboard_tile_title_dhw,
            headlineLabel = R.string.savings_overview_details_dhw_title
        ),
        HEATING(
            tabLabel = R.string.analysis_thermal,
            headlineLabel = R.string.savings_overview_details_heating_title
        ),
        AUTOMATION(
            tabLabel = R.string.savings_overview_automation,
            headlineLabel = R.string.savings_overview_details_automation_title
        );

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the constant's name is written; createFromParcel restores it with valueOf,
            // which throws IllegalArgumentException for a name that no constant has.
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tab> {

                override fun createFromParcel(parcel: Parcel) =
                    Tab.valueOf(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Tab?>(size)

            }
        }
    }

    @Parcelize
    data class DetailsConfig(
        val visibleTabs: List<Tab>,
        val openOn: Tab,
        val hasSrcSavings: Boolean
    ) : Parcelable {

        /** The position of openOn among visibleTabs (-1 when it is not one of them). */
        val selectedTabIndex: Int
            get() = visibleTabs.indexOf(openOn)
    }

}
