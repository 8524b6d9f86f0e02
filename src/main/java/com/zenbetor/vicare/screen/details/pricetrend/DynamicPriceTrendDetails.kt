/*
 * Declares the parcelable state types for the dynamic price trend details screen: a ScreenState
 * snapshot that nests one of three DynamicInsights cases.
 */
package com.zenbetor.vicare.screen.details.pricetrend

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import android.os.Parcelable
import unnamed.ChartConfig2
import unnamed.TimeSeriesStore

class DynamicPriceTrendDetails {
    /**
     * Sealed, so a when over the insights can cover Hidden, Loading and Visible without an else
     * branch.
     */
    sealed interface DynamicInsights : Parcelable {

        @Parcelize
        data object Hidden : DynamicInsights

        @Parcelize
        data object Loading : DynamicInsights

        /**
         * The only case that carries data; planName is an Int, not text.
         */
        @Parcelize
        data class Visible(
            val priceValue: String,
            val priceUnit: String,
            val planName: Int,
        ) : DynamicInsights
    }

    /**
     * RawValue makes Parcelize write data and chartConfig with a generic value write, which fails
     * at runtime unless Parcel supports those objects.
     */
    @Parcelize
    data class ScreenState(
        val time: String,
        val currentTab: DynamicPriceTrendDetailsViewModel.Tab,
        val data: @RawValue TimeSeriesStore?,
        val nowSampleId: Long?,
        val selectedSampleId: Long?,
        val chartConfig: @RawValue ChartConfig2?,
        val dataBoundTop: Float?,
        val dataBoundBottom: Float?,
        val message: String?,
        val pickedDate: String?,
        val price: String,
        val priceLabel: String,
        val unit: String,
        val nextAllowed: Boolean,
        val previousAllowed: Boolean,
        val dynamicInsights: DynamicInsights,
        val noData: Boolean,
    ) : ViewState
}
