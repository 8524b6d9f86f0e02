/*
 * Drives the second comparison wizard step, where the compared period is chosen. On start it shows
 * every configuration the repository emits. Each period, date and picker action goes through
 * awaitConfigurationAndConstraintsWithProgressBar. That method waits for the latest configuration
 * and the current time constraints, then runs the action once. Continue replaces the fragment with
 * the sets picker.
 */
package com.zenbetor.vicare.screen.analysis.comparison.wizard.compared

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.comparison.wizard.sets.ComparisonWizardSetsPickerFragment
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import io.reactivex.Observable
import java.util.Date
import unnamed.CalendarProvider
import unnamed.ComparisonComparedPickerPresenter
import unnamed.ComparisonConfiguration
import unnamed.Navigator
import unnamed.ReportAnalysisController
import unnamed.TimeConstraintListener

internal class ComparisonWizardComparedPickerPresenter(
	iz : TimeConstraintListener,
	private val navigator : Navigator,
	private val analysisRepository : ReportAnalysisController,
	internal val settingsStore : CalendarProvider
): AbstractScreenPresenter<TimeConstraintListener>( iz), ComparisonComparedPickerPresenter
{
	// Fixed key of this step; the reference step uses comparison_step_1.
	override val stepKey : String = "comparison_step_2"

	override fun onStart() {
		super.onStart()
		// This subscription is not limited to one item, so later configurations keep refreshing
		// the view; its disposable goes to disposeOnStop.
		val configurations = analysisRepository.getResolutionChoices()
		val observer = SafeObservableObserver<ComparisonConfiguration>()
		observer.addDisposableConsumer(::disposeOnStop)
		observer.addNextConsumer { configuration -> view.showConfiguration(configuration) }
		configurations.subscribe(observer)
	}

	// Runs the action once with the first available configuration and constraints, showing a progress bar meanwhile
	fun awaitConfigurationAndConstraintsWithProgressBar(function : (ComparisonConfiguration, TimeConstraints)->Unit) {
		// combineLatest calls the action only after both streams have emitted at least once, and
		// firstOrError keeps only that first call, so later emissions don't repeat it. If either
		// stream completes empty, the Single fails with NoSuchElementException; an exception
		// thrown by the action also arrives as an error.
		val single = Observable.combineLatest(analysisRepository.getResolutionChoices(), analysisRepository.observeTimeConstraints(),
								 function).firstOrError().compose(::withProgressBar)
		val observer = SafeSingleObserver<Unit>()
		observer.addDisposableConsumer(::disposeOnStop)
		observer.addErrorConsumer(::handleOneTimeOperationError)
		single.subscribe(observer)
	}

	// Logs the failure and reports it through the navigator; nothing is retried here.
	private fun handleOneTimeOperationError(errorReason : Throwable) {
		logger.warn("One time operation has failed. User can try to repeat, change settings etc", errorReason)
		navigator.reportThrowable(errorReason)
	}

	override fun onContinueClicked() {
		val activityHolder = navigator.activityHolder
		// Navigation happens only from MainActivity; the return keeps onMainActivityMissing from
		// running after a successful replace.
		if (activityHolder.currentActivity is MainActivity) {
			(activityHolder.currentActivity as MainActivity).replaceFragment(ComparisonWizardSetsPickerFragment(), "ComparisonWizardSetsPickerFragment")
			return
		}
		Navigator.onMainActivityMissing()
	}

	// The repository derives the new compared period from the configuration and constraints handed
	// over here; this presenter computes nothing itself.
	override fun onNextPeriodClicked() {
		awaitConfigurationAndConstraintsWithProgressBar { configuration, timeConstraints ->
			analysisRepository.selectNextComparedTimeFrame(configuration, timeConstraints)
		}
	}

	override fun onEndDatePicked(date : Date) {
		awaitConfigurationAndConstraintsWithProgressBar { configuration, timeConstraints ->
			analysisRepository.setComparedEndDate(configuration, timeConstraints, date)
		}
	}

	override fun onStartDatePicked(date : Date) {
		awaitConfigurationAndConstraintsWithProgressBar { configuration, timeConstraints ->
			analysisRepository.setComparedStartDate(configuration, timeConstraints, date)
		}
	}

	override fun onPreviousPeriodClicked() {
		awaitConfigurationAndConstraintsWithProgressBar { configuration, timeConstraints ->
			analysisRepository.selectPreviousComparedTimeFrame(configuration, timeConstraints)
		}
	}

	override fun onOpenStartDatePickerClicked() {
		// The sheet opens on the start of the compared period, limited by the current constraints.
		awaitConfigurationAndConstraintsWithProgressBar { configuration, timeConstraints ->
			view.updateStartDate(configuration.comparedTimeFrame.start, timeConstraints)
		}
	}

	// Same as the start picker, but the sheet is seeded with the end of the compared period.
	override fun onOpenEndDatePickerClicked() {
		awaitConfigurationAndConstraintsWithProgressBar { configuration, timeConstraints ->
			view.updateEndDate(configuration.comparedTimeFrame.end, timeConstraints)
		}
	}
}
