/*
 * Adapts one of eleven method references to an RxJava Consumer, and the kind integer given at
 * construction picks which one. accept casts target and value to the types that kind expects. It
 * then either registers a Disposable with the target's disposable container or passes a Throwable
 * to the target's error handling. getFunctionDelegate describes the same reference for that kind,
 * and equals and hashCode both go through it.
 */
package unnamed

import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.commissioning.howtoswitch.HowToSwitchPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDevicePresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit.SelectCircuitPresenter
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

/**
 * T is only used to hold target. A target whose class does not match kind throws
 * ClassCastException from accept, and also from getFunctionDelegate, equals and hashCode.
 */
internal class ReferenceDispatchConsumer<T>(
    private val target: T,
    private val kind: Int,
) : Consumer<Any>, FunctionAdapter {

    /**
     * Kinds 0, 2, 4, 5, 7, 8 and 9 expect a io.reactivex.disposables.Disposable as value. Kinds 1, 3 and 6, and every kind
     * outside 0..9, expect a Throwable.
     */
    override fun accept(value: Any) {
        // The value cast fails with ClassCastException if the stream passes the other type, for
        // example a Throwable to kind 9.
        when (kind) {
            9 -> {
                (target as UserTestRegistrationPresenter2).disposables.add(value as io.reactivex.disposables.Disposable)
            }
            8 -> {
                (target as CircuitOperatingModeViewModel).disposables.add(value as io.reactivex.disposables.Disposable)
            }
            7 -> {
                (target as SelectCircuitPresenter).disposables.add(value as io.reactivex.disposables.Disposable)
            }
            // Logs first, then shows the error, then dismisses the screen, so the error display is
            // requested before the screen closes.
            6 -> {
                (target as SavingsOverviewRedesignedPresenter).run {
                    val error = value as Throwable
                    logger.error("Unrecoverable error occurred. Screen would need to reload to operate correctly.", error)
                    screen.showError()
                    screen.dismissScreen()
                }
            }
            // The Boolean returned by add is dropped, because accept returns nothing.
            5 -> {
                (target as io.reactivex.disposables.CompositeDisposable).add(value as io.reactivex.disposables.Disposable)
            }
            4 -> {
                (target as HowToSwitchPresenter).disposables.add(value as io.reactivex.disposables.Disposable)
            }
            // consumeConnectionError returns a Boolean, per its descriptor at kind 3, and that
            // result is discarded here.
            3 -> {
                (target as NavigationManager).consumeConnectionError(value as Throwable)
            }
            2 -> {
                (target as AutomaticAddressDetectionPresenter).disposeOnStop(value as io.reactivex.disposables.Disposable)
            }
            1 -> {
                (target as AnalysisReportsPresenter).onError(value as Throwable)
            }
            0 -> {
                (target as MoveDevicePresenter).disposables.add(value as io.reactivex.disposables.Disposable)
            }
            else -> {
                (target as NetworkCommissioningViewPresenter).run {
                    val error = value as Throwable
                    // The logged Throwable is newly created here, with the original error's
                    // toString in its message. Its stack trace points at this call, not at where
                    // the error arose.
                    logger.logException(Throwable("Lan setup error: $error"))
                    // After logging, the presenter is switched to the Manual action.
                    presenter.handleAction(NetworkCommissioningPresenter.Action.Manual)
                }
            }
        }
    }

    // Describes the method reference this consumer stands for, used for equality
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            // Each entry records arity 1, the bound target as receiver, an owner class, a method
            // name and a JVM descriptor. Consumers compare equal only when these describe the same
            // reference.
            0 -> FunctionReferenceImpl(
                1, target as MoveDevicePresenter, BasePresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0,
            )
            1 -> FunctionReferenceImpl(
                1, target as AnalysisReportsPresenter, AnalysisReportsPresenter::class.java, "onError",
                "onError(Ljava/lang/Throwable;)V", 0,
            )
            2 -> FunctionReferenceImpl(
                1, target as AutomaticAddressDetectionPresenter, AutomaticAddressDetectionPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0,
            )
            // Only kinds 3 and 5 use AdaptedFunctionReference, and both name methods whose
            // descriptor returns Z. Every FunctionReferenceImpl entry returns V.
            3 -> AdaptedFunctionReference(
                1, target as NavigationManager, NavigationManager::class.java, "consumeConnectionError",
                "consumeConnectionError(Ljava/lang/Throwable;)Z", 8,
            )
            4 -> FunctionReferenceImpl(
                1, target as HowToSwitchPresenter, HowToSwitchPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0,
            )
            5 -> AdaptedFunctionReference(
                1, target as io.reactivex.disposables.CompositeDisposable, io.reactivex.disposables.CompositeDisposable::class.java, "add",
                "add(Lio/reactivex/disposables/Disposable;)Z", 8,
            )
            6 -> FunctionReferenceImpl(
                1, target as SavingsOverviewRedesignedPresenter, SavingsOverviewRedesignedPresenter::class.java,
                "handleUnrecoverableError", "handleUnrecoverableError(Ljava/lang/Throwable;)V", 0,
            )
            7 -> FunctionReferenceImpl(
                1, target as SelectCircuitPresenter, SelectCircuitPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0,
            )
            8 -> FunctionReferenceImpl(
                1, target as CircuitOperatingModeViewModel, CircuitOperatingModeViewModel::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0,
            )
            9 -> FunctionReferenceImpl(
                1, target as UserTestRegistrationPresenter2, UserTestRegistrationPresenter2::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0,
            )
            else -> FunctionReferenceImpl(
                1, target as NetworkCommissioningViewPresenter, NetworkCommissioningViewPresenter::class.java,
                "handleLanSetupError", "handleLanSetupError(Ljava/lang/Throwable;)V", 0,
            )
        }

    /**
     * Any Consumer that is also a FunctionAdapter can be equal to this one, whatever its class.
     * For example, a DisposableAddConsumer on the same CompositeDisposable as a kind-5 instance,
     * if the two delegates compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Derived from the same delegate as equals, so consumers that compare equal also hash alike in
     * sets and maps.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
