/*
 * Defines the contract between the consumption view and its presenter, plus the Parcelable
 * configuration the fragment keeps in its arguments.
 */
package com.zenbetor.vicare.screen.consumption

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.screen.analysis.AnalysisScreen
import kotlinx.parcelize.Parcelize
import com.zenbetor.vicare.common.mvp.BasePresenter

interface ConsumptionScreen {
    interface ConsumptionView : AnalysisScreen {
        fun showData(arguments: Arguments.WithPercentage)
        fun showError()
    }

    interface Presenter : BasePresenter {
        fun onDetailsRequested()
    }

    /**
     * Both cases carry a type and a tracking key, so either can be tracked. Only WithPercentage
     * holds the value and the resource ids that showData needs.
     */
    sealed interface Arguments : Parcelable {
        val type: ConsumptionType
        val tracking: Tracking

        @Parcelize
        data class WithPercentage(
            val percentage: Float,
            @DrawableRes val image: Int,
            @StringRes val title: Int,
            @StringRes val info: Int,
            @StringRes val description: Int,
            override val tracking: Tracking,
            override val type: ConsumptionType,
        ) : Arguments

        @Parcelize
        data class MissingData(
            override val tracking: Tracking,
            override val type: ConsumptionType
        ) : Arguments


    }

    /**
     * Wraps the key used for screen tracking. Being Parcelable lets it travel inside Arguments.
     */
    @Parcelize
    data class Tracking(val screenEventKey: String) : Parcelable

    @Parcelize
    enum class ConsumptionType : Parcelable {
        Gas,
        Electricity
    }


}
