/*
 * Adapts one of twelve targets to an RxJava Consumer, and the integer kind picks both the
 * receiver's type and what accept does with each item. Kinds 1 and 8 forward errors, kind 2
 * forwards time constraints, and kinds 3 to 7, 9 and 10 hand over Disposables. Kind 0 reacts to
 * schedule change notices, and any other kind opens a PDF Uri. getFunctionDelegate describes the
 * same target as a Kotlin function reference. Both equals and hashCode go through that delegate,
 * so equality depends on the receiver and kind rather than on object identity.
 */
package unnamed

import android.net.Uri
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.webview.fragment.WebViewPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter as DhwSavingPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyScheduleBlocksPresenter
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer
import com.zenbetor.viconnect.logic.analysis.reports.TimeConstraintsConsumer
import unnamed.InstallationNotice as CommandExecutionStatus

/**
 * The receiver must be an instance of the type that kind selects. A mismatch only shows up as a
 * ClassCastException when accept, equals or hashCode runs.
 */
class DelegatingConsumer<T>(private val receiver: Any, private val kind: Int) : Consumer<T>, FunctionAdapter {
    override fun accept(t: T) {
        // Each branch casts t without checks, so callers must emit the item type that belongs to
        // the kind. Kinds outside 0 to 10, negative values included, fall through to the PDF
        // branch.
        when (kind) {
            0 -> {
                val notice = t as CommandExecutionStatus
                val navigator = (receiver as DailyScheduleBlocksPresenter).navigator
                // Only the two notices below lead to tracking and UI; any other status value is
                // dropped silently.
                when (notice) {
                    CommandExecutionStatus.MinimumDurationApplied -> {
                        AnalyticsTracker.trackNamed("time_program_warnings", "10_min_rule_applied")
                        navigator.showTenMinuteRuleNotice()
                    }
                    CommandExecutionStatus.OverlapsFixed -> {
                        AnalyticsTracker.trackNamed("time_program_warnings", "overlapped_time_phases_fixed")
                        val titleResId = R.string.alerts_ScheduleChangeWarning_title
                        val messageResId = R.string.alerts_schedule_adjusted_automatically_message
                        val activityProvider = navigator.activityProvider
                        // The info dialog needs the current activity to be a DialogHostActivity.
                        // Otherwise nothing is shown and only the missing host is logged, though
                        // the event has already been tracked.
                        if (activityProvider.getCurrentActivity() is DialogHostActivity) {
                            val currentActivity = activityProvider.getCurrentActivity() as DialogHostActivity
                            currentActivity.showInfoDialog(
                                titleResId,
                                messageResId,
                                "TimeProgramAdjustedAutomaticallyWarningDialog"
                            )
                        } else {
                            ScreenNavigator.logMissingDialogHost()
                        }
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                val error = t as Throwable
                (receiver as AdvancedReportsPresenter).handleOneTimeOperationError(error)
            }
            2 -> {
                val constraints = t as TimeConstraints
                (receiver as TimeConstraintsConsumer).accept(constraints)
            }
            3 -> {
                // Kind 3 hands the subscription to disposeOnStop, while kinds 4 to 7, 9 and 10 add
                // it to a presenter-held collection directly.
                val subscription = t as io.reactivex.disposables.Disposable
                (receiver as CopyScheduleDestinationPresenter).disposeOnStop(subscription)
            }
            4 -> {
                val subscription = t as io.reactivex.disposables.Disposable
                (receiver as DashboardPresenter).disposables.add(subscription)
            }
            5 -> {
                // Kinds 5, 7 and 9 add to stopDisposables, while kinds 4, 6 and 10 add to
                // disposables.
                val subscription = t as io.reactivex.disposables.Disposable
                (receiver as DhwSavingPresenter).stopDisposables.add(subscription)
            }
            6 -> {
                val subscription = t as io.reactivex.disposables.Disposable
                (receiver as SupportRequestPresenter).disposables.add(subscription)
            }
            7 -> {
                val subscription = t as io.reactivex.disposables.Disposable
                (receiver as LifecycleBoundPresenter).stopDisposables.add(subscription)
            }
            8 -> {
                // The boolean returned by consumeConnectionError is not used here.
                val error = t as Throwable
                (receiver as ScreenNavigator).consumeConnectionError(error)
            }
            9 -> {
                val subscription = t as io.reactivex.disposables.Disposable
                (receiver as SavingsOverviewPresenter).stopDisposables.add(subscription)
            }
            10 -> {
                val subscription = t as io.reactivex.disposables.Disposable
                (receiver as StartPresenter).disposables.add(subscription)
            }
            else -> {
                val uri = t as Uri
                val fragment = receiver as WebViewPresenter
                val pdfOpener = fragment.pdfOpener
                // open is called with true and the Uri. A false result is tracked as
                // missing_pdf_app and reported through the presenter's view.
                val isSuccess = pdfOpener.open(true, uri)
                if (!isSuccess) {
                    AnalyticsTracker.trackEvent("missing_pdf_app")
                    fragment.view.showNoPdfAppMessage()
                }
            }
        }
    }

    /**
     * Two consumers are equal when their delegates match, meaning the same receiver and the same
     * method reference. This works across any Consumer that is also a FunctionAdapter, not only
     * this class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Consumer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * A new reference object is built on every call. It names the bound receiver, an owner class,
     * and the JVM name and signature of the method that stands for this kind; the leading 1
     * matches the single argument accept takes.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            // The owner given here is ScheduleBlocksPresenterBase, while the receiver is cast to
            // DailyScheduleBlocksPresenter.
            0 -> FunctionReferenceImpl(
                1, receiver as DailyScheduleBlocksPresenter,
                ScheduleBlocksPresenterBase::class.java, "handleChangeScheduleSuccess",
                "handleChangeScheduleSuccess(Lcom/zenbetor/viconnect/logic/installation/value/command/CommandExecutionStatus;)V",
                0
            )
            1 -> FunctionReferenceImpl(
                1, receiver as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java,
                "handleOneTimeOperationError", "handleOneTimeOperationError(Ljava/lang/Throwable;)V", 0
            )
            2 -> FunctionReferenceImpl(
                1, receiver as TimeConstraintsConsumer, TimeConstraintsConsumer::class.java,
                "accept", "accept(Ljava/lang/Object;)V", 0
            )
            3 -> FunctionReferenceImpl(
                1, receiver as CopyScheduleDestinationPresenter, CopyScheduleDestinationPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            // For kinds 4 to 7, 9 and 10, equality rests on a disposeOnStop reference, regardless
            // of which collection accept writes to.
            4 -> FunctionReferenceImpl(
                1, receiver as DashboardPresenter, DashboardPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            5 -> FunctionReferenceImpl(
                1, receiver as DhwSavingPresenter, DhwSavingPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            6 -> FunctionReferenceImpl(
                1, receiver as SupportRequestPresenter, SupportRequestPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            7 -> FunctionReferenceImpl(
                1, receiver as LifecycleBoundPresenter, LifecycleBoundPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            // The signature ends in Z, a boolean return, so this kind uses an adapted reference
            // rather than a plain one.
            8 -> AdaptedFunctionReference(
                1, receiver as ScreenNavigator, ScreenNavigator::class.java, "consumeConnectionError",
                "consumeConnectionError(Ljava/lang/Throwable;)Z", 8
            )
            9 -> FunctionReferenceImpl(
                1, receiver as SavingsOverviewPresenter, SavingsOverviewPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            10 -> FunctionReferenceImpl(
                1, receiver as StartPresenter, StartPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0
            )
            else -> FunctionReferenceImpl(
                1, receiver as WebViewPresenter, WebViewPresenter::class.java, "openPdf",
                "openPdf(Landroid/net/Uri;)V", 0
            )
        }
    }

    /**
     * hashCode uses the same delegate as equals, so equal instances hash alike; each call
     * allocates a fresh delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
