/*
 * Runs the smart heating curve wizard as a stack of pages indexed by currentIndex, keeping a
 * HomeProfile in step with the selections shown in ScreenState. Each selection handler updates
 * homeProfile first and then copies all four of its fields into the state, so the screen and the
 * profile that gets saved always match. Every change of page calls startLoaderAutoAdvanceIfNeeded.
 * On a Loader page it saves homeProfile for the selected gateway, keeps the returned
 * HomeProfileSetResult and advances after a timer; on any other page it cancels that pending work.
 * The wizard ends through runAction: onBack applies the saved result's parameters, onFinish the
 * existing curve, and onCancel an empty state.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfile
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfileSetResult
import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import unnamed.AutopilotApi
import unnamed.BackCallback
import unnamed.DisposableHolder
import unnamed.HeatingCurvePresenter2
import unnamed.InstallationRepository
import unnamed.UserRepository2
import unnamed.ViewModelCallback
import unnamed.CompatUtils2.failWith
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.completable.CompletableFromSingle

internal class SmartHeatingCurveWizardViewModel(
    state: SmartHeatingCurveWizard.ScreenState,
    connectionManager: ConnectionManager,
    args: SmartHeatingCurveWizard.Args,
    installationModelManager: InstallationModelManager,
    private val navigator: BackCallback,
    private val userRepository: UserRepository2,
    internal val heatingCurveRepository: AutopilotApi,
    private val installationSelector: InstallationRepository
) : HeatingCurvePresenter2<SmartHeatingCurveWizard.ScreenState>(
    state, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager
), SmartHeatingCurveWizard.WizardListener {

    /**
     * Set only when the save started on the Loader page succeeds. onBack reads it, so calling
     * onBack before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var homeProfileSetResult: HomeProfileSetResult

    /**
     * Measurement index taken from the attached gateway. getMeasurementId returns it, and it stays
     * null until onInstallationAttached finds a measurement.
     */
    internal var modelIndex: Int? = null

    /**
     * Holds at most one pending save-and-advance subscription. Each DisposableHelper.set disposes
     * the previous value, so entering or leaving the Loader page cancels the earlier run.
     */
    private val loaderDisposable = DisposableHolder()

    /**
     * Starts from the default selections in the state. init may replace it with the profile passed
     * in Args.
     */
    private var homeProfile = HomeProfile(
        constructionPeriod = viewState.selectedConstructionPeriod,
        insulation = viewState.selectedInsulation,
        heatingType = viewState.selectedHeatingType,
        optimization = viewState.optimization
    )

    init {
        viewDisposables.add(loaderDisposable)
        val initialProfile = args.homeProfile
        // Clamps the requested page to the stack. For example, with lastIndex 4, an index of 9
        // becomes 4 and -1 becomes 0. coerceIn throws if the stack is empty, because the range
        // would be 0..-1.
        val initialIndex = args.currentIndex.coerceIn(0, viewState.stack.lastIndex)
        if (initialProfile != null) {
            // Optimization is kept within the 0..100 range
            homeProfile = initialProfile.copy(optimization = initialProfile.optimization.coerceIn(0, 100))
        }
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(currentIndex = initialIndex)
            )
        }
        // Emitted after the index so the state shows the profile from Args rather than the
        // defaults.
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    selectedConstructionPeriod = homeProfile.constructionPeriod,
                    selectedInsulation = homeProfile.insulation,
                    selectedHeatingType = homeProfile.heatingType,
                    optimization = homeProfile.optimization
                )
            )
        }

        val subscription = userRepository.getUser()
            .subscribeBy(
                onError = ::showError,
                onSuccess = ViewModelCallback(this, 17)
            )
        viewDisposables.add(subscription)

        // Runs after the starting index is emitted, so a wizard opened directly on the Loader page
        // saves and advances at once.
        startLoaderAutoAdvanceIfNeeded()
    }

    /**
     * Logs the failure and sets errorShown. onErrorDismissed later clears the flag and closes the
     * wizard.
     */
    private fun showError(e: Throwable) {
        log.error(e)
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(errorShown = true)
            )
        }
    }

    override fun onRetry() {
        throw IllegalStateException("unsupported, should never be used from screen")
    }

    override fun onHeatingTypeSelected(type: HeatingType) {
        homeProfile = homeProfile.copy(heatingType = type)
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    selectedConstructionPeriod = homeProfile.constructionPeriod,
                    selectedInsulation = homeProfile.insulation,
                    selectedHeatingType = homeProfile.heatingType,
                    optimization = homeProfile.optimization
                )
            )
        }
    }

    override fun onSkip() {
        advancePage()
    }

    override fun onDismiss() {
        throw IllegalStateException("unsupported, should never be used from screen")
    }

    /**
     * Keeps the heating curve already in place. Shift comes from outputValue and slope from
     * inputValue, and the flag is false. Throws IllegalStateException if findHeatingCurve yields
     * no curve or either value is null.
     */
    override fun onFinish() {
        val shift = findHeatingCurve()?.outputValue?.toFloat()
            ?: error("onKeepCurrentSettingsClicked is only possible if there exist current curve")
        val slope = findHeatingCurve()?.inputValue?.toFloat()
            ?: error("onKeepCurrentSettingsClicked is only possible if there exist current curve")
        val currentBaseline = AutopilotState.ProposedBaseline(
            false,
            shift, slope
        )
        runAction(BaselineAction(this, currentBaseline))
    }

    /**
     * Without a current measurement the wizard closes and super is never called. Otherwise the
     * index is stored before delegating, so getMeasurementId returns it from then on.
     */
    override fun onInstallationAttached(gatewayWrapper: GatewayModel) {
        val measurement = gatewayWrapper.heatingCurveFeature()?.measurementNow
        if (measurement == null) {
            navigator.navigateBack()
            return
        }
        modelIndex = measurement.index
        super.onInstallationAttached(gatewayWrapper)
    }

    override fun onErrorDismissed() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(errorShown = false))
        }
        navigator.navigateBack()
    }

    override fun onCancel() {
        // Passes AutopilotState.Empty instead of any baseline.
        runAction(BaselineAction(this, AutopilotState.Empty.instance))
    }

    override fun getMeasurementId(): Int? = modelIndex

    override fun getCircuitSerial(): String? = null

    override fun showNoCurve() {
        navigator.navigateBack()
    }

    override fun onStart() {
        advancePage()
    }

    override fun onInsulationSelected(insulation: Insulation) {
        homeProfile = homeProfile.copy(insulation = insulation)
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    selectedConstructionPeriod = homeProfile.constructionPeriod,
                    selectedInsulation = homeProfile.insulation,
                    selectedHeatingType = homeProfile.heatingType,
                    optimization = homeProfile.optimization
                )
            )
        }
    }

    /**
     * On the last page it closes the wizard instead of moving. Otherwise it steps forward one
     * page, or two from the construction period page when AFTER_2015 is selected. For example,
     * from index 1 with lastIndex 5 the two-page step lands on 3; with lastIndex 2 it is clamped
     * to 2.
     */
    fun advancePage() {
        val isLastPage = viewState.currentIndex >= viewState.stack.lastIndex
        if (isLastPage) {
            navigator.navigateBack()
            return
        }

        // Houses built after 2015 skip the insulation page
        val step = if (
            viewState.currentPage is SmartHeatingCurveWizard.PageState.HouseConstructionPeriod &&
            viewState.selectedConstructionPeriod == ConstructionPeriod.AFTER_2015
        ) {
            2
        } else {
            1
        }

        val nextIndex = (viewState.currentIndex + step).coerceAtMost(viewState.stack.lastIndex)
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(currentIndex = nextIndex)
            )
        }
        // Called after the new index is emitted, so the Loader check sees the page just entered.
        startLoaderAutoAdvanceIfNeeded()
    }

    override fun onConstructionPeriodSelected(period: ConstructionPeriod) {
        homeProfile = homeProfile.copy(constructionPeriod = period)
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    selectedConstructionPeriod = homeProfile.constructionPeriod,
                    selectedInsulation = homeProfile.insulation,
                    selectedHeatingType = homeProfile.heatingType,
                    optimization = homeProfile.optimization
                )
            )
        }
    }

    override fun onConfirm() {
        throw IllegalStateException("unsupported, should never be used from screen")
    }

    /**
     * Any page other than Loader clears the holder, which cancels a save or timer still pending
     * from an earlier visit.
     */
    fun startLoaderAutoAdvanceIfNeeded() {
        val isLoaderPage = viewState.currentPage is SmartHeatingCurveWizard.PageState.Loader
        if (!isLoaderPage) {
            DisposableHelper.set(loaderDisposable.reference, null)
            return
        }

        val gatewayId = installationSelector.gatewayId
        // Without a gateway nothing is saved. The failure is reported through failWith and the
        // wizard closes.
        if (gatewayId == null) {
            failWith("No active installation selected", log)
            navigator.navigateBack()
            return
        }

        // Save the profile, keep its result, then move on after a 3 second pause
        val completable = CompletableFromSingle(
            SingleDoOnSuccess(heatingCurveRepository.saveHomeProfile(gatewayId, homeProfile)) { homeProfileSetResult = it }
        ).d(
            Completable.timer(3L, TimeUnit.SECONDS, Schedulers.computation())
                .j { advancePage() }
        )
        // Only errors are handled here, and they go to showError. Storing the subscription in
        // loaderDisposable replaces and disposes any earlier run, so two saves never overlap.
        val subscription = completable.subscribeBy(onError = ::showError)
        DisposableHelper.set(loaderDisposable.reference, subscription)
    }

    override fun onOptimizationSelected(value: Int) {
        // Clamped the same way as the profile from Args, so a value of 130 becomes 100 and -5
        // becomes 0.
        homeProfile = homeProfile.copy(
            optimization = value.coerceIn(0, 100)
        )
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    selectedConstructionPeriod = homeProfile.constructionPeriod,
                    selectedInsulation = homeProfile.insulation,
                    selectedHeatingType = homeProfile.heatingType,
                    optimization = homeProfile.optimization
                )
            )
        }
    }

    override fun onError() {
        throw IllegalStateException("unsupported, should never be used from screen")
    }

    /**
     * Moves one page back, not forward. Pages whose supportsBackNavigation is false ignore it, and
     * at index 0 it closes the wizard.
     */
    override fun onNext() {
        if (!viewState.currentPage.supportsBackNavigation) {
            return
        }
        if (viewState.currentIndex <= 0) {
            navigator.navigateBack()
            return
        }

        var nextIndex = viewState.currentIndex - 1
        // Houses built after 2015 never showed the insulation page, so skip it going back too
        if (
            viewState.selectedConstructionPeriod == ConstructionPeriod.AFTER_2015 &&
            viewState.stack[nextIndex] is SmartHeatingCurveWizard.PageState.HouseInsulation
        ) {
            // For example, from index 3 with the insulation page at 2, this goes to 1.
            // coerceAtLeast keeps the result at 0 or above.
            nextIndex = (viewState.currentIndex - 2).coerceAtLeast(0)
        }

        // Stepping back onto the Loader page closes the wizard instead, so the profile is not
        // saved again.
        if (viewState.stack[nextIndex] is SmartHeatingCurveWizard.PageState.Loader) {
            navigator.navigateBack()
            return
        }

        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(currentIndex = nextIndex)
            )
        }
        startLoaderAutoAdvanceIfNeeded()
    }

    /**
     * Applies the first parameter set returned by the save, with the flag set to true. Throws
     * NoSuchElementException if setParameters is empty or its first entry lacks shift or slope.
     */
    override fun onBack() {
        val shift = homeProfileSetResult.setParameters.firstOrNull()?.shift?.toFloat()
            ?: throw NoSuchElementException("No element of the collection was transformed to a non-null value.")
        val slope = homeProfileSetResult.setParameters.firstOrNull()?.slope?.toFloat()
            ?: throw NoSuchElementException("No element of the collection was transformed to a non-null value.")
        val proposedBaseline = AutopilotState.ProposedBaseline(
            true,
            shift, slope
        )
        runAction(BaselineAction(this, proposedBaseline))
    }
}
