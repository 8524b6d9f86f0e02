/*
 * Drives the first comparison wizard step, where the reference period is chosen, and mirrors the
 * compared-period presenter. On start it shows every configuration the repository emits. Each
 * period, date and picker action goes through awaitTimeFrameAndConstraintsWithProgressBar. That
 * method hands the action only the reference time frame plus the current constraints and runs it
 * once. Continue moves on to the compared-period picker.
 */
package com.zenbetor.vicare.screen.analysis.comparison.wizard.reference

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import io.reactivex.Observable
import java.util.Date
import unnamed.ComparisonComparedPickerFragment
import unnamed.ComparisonReferencePickerPresenter
import unnamed.ComparisonConfiguration
import unnamed.Navigator
import unnamed.ReportAnalysisController
import unnamed.ScheduleListener2

class ComparisonWizardReferencePickerPresenter(
	mz : ScheduleListener2,
	internal val navigator : Navigator,
	@JvmField val analysisRepository : ReportAnalysisController
): AbstractScreenPresenter<ScheduleListener2>( mz), ComparisonReferencePickerPresenter
{
	// Key for the first wizard step; the compared picker uses comparison_step_2.
	override val stepKey : String = "comparison_step_1"

	override fun onStart() {
		super.onStart()
		val configurations = analysisRepository.getResolutionChoices()
		val observer = SafeObservableObserver<ComparisonConfiguration>()
		// The disposable is handed to disposeOnStop, and every configuration emitted afterwards is
		// shown again.
		observer.addDisposableConsumer(::disposeOnStop)
		observer.addNextConsumer { configuration -> view.showConfiguration(configuration) }
		configurations.subscribe(observer)
	}

	// Runs the action once with the first available reference time frame and constraints, showing a progress bar meanwhile
	fun awaitTimeFrameAndConstraintsWithProgressBar(function : (RangeTimeFrame, TimeConstraints)->Unit) {
		// Projecting each configuration to its referenceTimeFrame means the actions receive only a
		// RangeTimeFrame and never see the compared period.
		val referenceTimeFrames = analysisRepository.getResolutionChoices().map(ComparisonConfiguration::referenceTimeFrame)
		// Runs the action once both streams have emitted and keeps only that first result. It
		// fails with NoSuchElementException if either stream completes empty.
		val single = Observable.combineLatest(referenceTimeFrames,
					  analysisRepository.observeTimeConstraints(),
					  function).firstOrError().compose(::withProgressBar)
		val observer = SafeSingleObserver<Unit>()
		// These lambdas behave like the method references disposeOnStop and
		// handleOneTimeOperationError.
		observer.addDisposableConsumer { disposable -> disposeOnStop(disposable) }
		observer.addErrorConsumer { errorReason -> handleOneTimeOperationError(errorReason) }
		single.subscribe(observer)
	}

	// Failures, including exceptions thrown by an action, are logged and reported through the
	// navigator; nothing is retried here.
	private fun handleOneTimeOperationError(errorReason : Throwable) {
		logger.warn("One time operation has failed. User can try to repeat, change settings etc", errorReason)
		navigator.reportThrowable(errorReason)
	}

	// The repository computes the new reference period from the frame, constraints and picked
	// date; like the other period handlers, this only forwards them.
	override fun onStartDatePicked(date : Date) {
		awaitTimeFrameAndConstraintsWithProgressBar { referenceTimeFrame, timeConstraints ->
			analysisRepository.setReferenceStartDate(referenceTimeFrame, timeConstraints, date)
		}
	}

	override fun onPreviousPeriodClicked() {
		awaitTimeFrameAndConstraintsWithProgressBar { referenceTimeFrame, timeConstraints ->
			analysisRepository.selectPreviousReferenceTimeFrame(referenceTimeFrame, timeConstraints)
		}
	}

	override fun onContinueClicked() {
		val activityHolder = navigator.activityHolder
		// Only MainActivity can show the next step; the return stops onMainActivityMissing from
		// also running.
		if (activityHolder.currentActivity is MainActivity) {
			(activityHolder.currentActivity as MainActivity).replaceFragment(ComparisonComparedPickerFragment(), "ComparisonWizardComparedPickerFragment")
			return
		}
		Navigator.onMainActivityMissing()
	}

	override fun onNextPeriodClicked() {
		awaitTimeFrameAndConstraintsWithProgressBar { referenceTimeFrame, timeConstraints ->
			analysisRepository.selectNextReferenceTimeFrame(referenceTimeFrame, timeConstraints)
		}
	}

	override fun onEndDatePicked(date : Date) {
		awaitTimeFrameAndConstraintsWithProgressBar { referenceTimeFrame, timeConstraints ->
			analysisRepository.setReferenceEndDate(referenceTimeFrame, timeConstraints, date)
		}
	}

	// The view opens the start sheet from removeSchedule and the end sheet from setSchedule.
	override fun selectStartTime() {
		awaitTimeFrameAndConstraintsWithProgressBar { referenceTimeFrame, timeConstraints ->
			view.removeSchedule(referenceTimeFrame.start, timeConstraints)
		}
	}

	// Hands the view the reference period's end together with the constraints, as selectStartTime
	// does with the start.
	override fun selectEndTime() {
		awaitTimeFrameAndConstraintsWithProgressBar { referenceTimeFrame, timeConstraints ->
			view.setSchedule(referenceTimeFrame.end, timeConstraints)
		}
	}
}
