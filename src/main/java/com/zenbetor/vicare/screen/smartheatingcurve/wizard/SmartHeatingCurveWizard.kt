/*
 * Defines the smart heating curve wizard's contract: the callbacks its UI raises, the pages it
 * steps through and the parcelable state it keeps. ScreenState holds a fixed ordered stack of
 * PageState values and a currentIndex, and the visible page is read as stack[currentIndex]. The
 * user's answers sit beside that index as nullable selections plus an Int optimization. Curve
 * updates come in through withCurveState, which replaces only curveState and keeps the wizard's
 * progress.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

import android.os.Parcelable

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveState
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveViewState
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfile
import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation

import kotlinx.parcelize.Parcelize

import unnamed.ScreenCallbacks

/**
 * Groups the wizard's contract types under one name; the Defaults companion lets callers reach the
 * shared default state directly on SmartHeatingCurveWizard.
 */
interface SmartHeatingCurveWizard {
    /**
     * Redeclares the inherited onStart without a body, so it is abstract here and every
     * implementation must supply it.
     */
    interface WizardListener : ScreenCallbacks {
        fun onHeatingTypeSelected(heatingType: HeatingType)

        fun onSkip()

        fun onFinish()

        fun onRetry()

        fun onCancel()

        override fun onStart()

        fun onInsulationSelected(insulation: Insulation)

        fun onConstructionPeriodSelected(constructionPeriod: ConstructionPeriod)

        /**
         * Takes a raw Int; ScreenState.optimization is the matching Int field and starts at 50.
         */
        fun onOptimizationSelected(optimization: Int)

        fun onNext()

        fun onBack()
    }

    /**
     * Sealed, so a when over pages is exhaustive, and each page is Parcelable so the whole stack
     * can be saved with ScreenState.
     */
    sealed interface PageState : Parcelable {
        /**
         * Only Setup and NewBaseline take a title as a constructor value; all other pages keep
         * this default.
         */
        val toolbarTitle: Int
            get() = R.string.smart_heating_curve_setup_navigation_title

        val showToolbar: Boolean
        /**
         * Only Success and NewBaseline can turn back navigation off, and in the default stack both
         * pass false.
         */
        val supportsBackNavigation: Boolean
            get() = true

        @Parcelize
        data class Setup(
            override val showToolbar: Boolean,
            override val toolbarTitle: Int
        ) : PageState

        @Parcelize
        data class HouseInsulation(override val showToolbar: Boolean) : PageState

        @Parcelize
        data class HouseConstructionPeriod(override val showToolbar: Boolean) : PageState

        @Parcelize
        data class HouseHeatingType(override val showToolbar: Boolean) : PageState

        @Parcelize
        data class HouseOptimizationBias(override val showToolbar: Boolean) : PageState

        @Parcelize
        data class Loader(override val showToolbar: Boolean) : PageState

        @Parcelize
        data class Success(
            override val showToolbar: Boolean,
            override val supportsBackNavigation: Boolean
        ) : PageState

        @Parcelize
        data class NewBaseline(
            override val showToolbar: Boolean,
            override val toolbarTitle: Int,
            override val supportsBackNavigation: Boolean
        ) : PageState
    }

    /**
     * Built once with every ScreenState default, so it starts at index 0 on the Setup page with no
     * selections.
     */
    companion object Defaults {
        val defaultScreenState: ScreenState = ScreenState()
    }

    /**
     * Both fields have defaults, so Args() means no home profile and a start at index 0.
     */
    @Parcelize
    data class Args(
        val homeProfile: HomeProfile? = null,
        val currentIndex: Int = 0
    ) : Parcelable

    /**
     * The default stack holds eight pages, Setup through Success, and currentIndex must stay
     * within 0..stack.size-1 (0..7 here), or reading currentPage throws IndexOutOfBoundsException.
     */
    @Parcelize
    data class ScreenState(
        override val curveState: HeatingCurveState = HeatingCurveState(),
        val stack: List<PageState> = listOf(
            PageState.Setup(true, R.string.smart_heating_curve_setup_navigation_title),
            PageState.HouseConstructionPeriod(true),
            PageState.HouseInsulation(true),
            PageState.HouseHeatingType(true),
            PageState.HouseOptimizationBias(true),
            PageState.Loader(false),
            PageState.NewBaseline(true, R.string.shc_questioner_new_baseline, false),
            PageState.Success(false, false),
        ),
        val currentIndex: Int = 0,
        val selectedConstructionPeriod: ConstructionPeriod? = null,
        val selectedInsulation: Insulation? = null,
        val selectedHeatingType: HeatingType? = null,
        val optimization: Int = 50,
        val firstName: String = "",
        val errorShown: Boolean = false,
        val newBaseLineValues: List<Float> = emptyList()
    ) : HeatingCurveViewState<ScreenState> {
        /**
         * Changes only curveState and carries every wizard field over, so a curve update never
         * moves currentIndex or clears a selection.
         */
        override fun withCurveState(state: HeatingCurveState) = copy(curveState = state)

        /**
         * Derived on each read, not stored. With the default stack, currentIndex 5 gives
         * Loader(false), whose toolbar is hidden.
         */
        val currentPage: PageState get() = stack[currentIndex]

        /**
         * When the bit for stack, firstName or newBaseLineValues is clear, the argument must be
         * non-null, since !! throws NullPointerException on null. When the bit is set, the
         * argument is ignored, so null is allowed there.
         */
        companion object {
            /**
             * Java form of copy, as the merged lambdas call it: curveState is always kept; a set bit
             * in mask keeps the current value of the field at that position of the constructor
             * (bit 1 stack, 2 currentIndex, 3 selectedConstructionPeriod, 4 selectedInsulation,
             * 5 selectedHeatingType, 6 optimization, 7 firstName, 8 errorShown,
             * 9 newBaseLineValues), a clear bit takes the value given. E.g. 895 sets only firstName.
             */
            @JvmStatic
            fun copyWith(
                state: ScreenState,
                stack: List<PageState>?,
                currentIndex: Int,
                selectedConstructionPeriod: ConstructionPeriod?,
                selectedInsulation: Insulation?,
                selectedHeatingType: HeatingType?,
                optimization: Int,
                firstName: String?,
                errorShown: Boolean,
                newBaseLineValues: List<Float>?,
                mask: Int,
            ): ScreenState = state.copy(
                stack = if (mask and 2 != 0) state.stack else stack!!,
                currentIndex = if (mask and 4 != 0) state.currentIndex else currentIndex,
                selectedConstructionPeriod = if (mask and 8 != 0) state.selectedConstructionPeriod else selectedConstructionPeriod,
                selectedInsulation = if (mask and 16 != 0) state.selectedInsulation else selectedInsulation,
                selectedHeatingType = if (mask and 32 != 0) state.selectedHeatingType else selectedHeatingType,
                optimization = if (mask and 64 != 0) state.optimization else optimization,
                firstName = if (mask and 128 != 0) state.firstName else firstName!!,
                errorShown = if (mask and 256 != 0) state.errorShown else errorShown,
                newBaseLineValues = if (mask and 512 != 0) state.newBaseLineValues else newBaseLineValues!!,
            )
        }
    }

}
