/*
 * Dispatches on kind to one of eight behaviours that share a single Consumer class. Some branches
 * add a Disposable to a presenter's or a CompositeDisposable's container, one pushes
 * TimeConstraints into a BehaviorRelay, and others handle a Throwable by logging, navigating or
 * finishing a screen. getFunctionDelegate describes each branch as a reference to a named method
 * on target. equals and hashCode go through that reference. The target and each accepted value
 * must match the types the branch expects, or the casts throw.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * kind picks the branch in every method, and any value other than 0 to 6 falls into the
 * StartPresenter branch; for example, kind 9 casts target to StartPresenter.
 */
class CallbackDelegate(
    val target: Any,
    val kind: Int
) : Consumer<Any?>, FunctionAdapter {
    /**
     * The value must be a Disposable for kinds 0, 1, 2 and 4, TimeConstraints for kind 5, and a
     * Throwable otherwise; a null value fails the non-null cast with NullPointerException.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val disposable = value as Disposable
                val presenter = target as AdvancedReportsPresenter
                // Kinds 2 and 4 do the same for ContractorInformationPresenter and
                // HeatingContractorPresenter.
                presenter.disposables.add(disposable)
            }
            1 -> {
                val disposable = value as Disposable
                val disposables = target as io.reactivex.disposables.CompositeDisposable
                disposables.add(disposable)
            }
            2 -> {
                val disposable = value as Disposable
                val presenter = target as ContractorInformationPresenter
                presenter.disposables.add(disposable)
            }
            3 -> {
                val throwable = value as Throwable
                val presenter = target as GeofencingSettingsOwnerPresenter
                presenter.navigateToErrorScreen(throwable)
            }
            4 -> {
                val disposable = value as Disposable
                val presenter = target as HeatingContractorPresenter
                presenter.disposables.add(disposable)
            }
            5 -> {
                val constraints = value as TimeConstraints
                // The relay's element type is unchecked at runtime; only the value's cast to
                // TimeConstraints is checked.
                val relay = target as com.jakewharton.rxrelay2.BehaviorRelay<TimeConstraints>
                relay.accept(constraints)
            }
            6 -> {
                val throwable = value as Throwable
                val presenter = target as SavingsOverviewRedesignedPresenter
                // Logs first, then shows the error screen and finishes it, in that order.
                presenter.logger.error("Unrecoverable error occurred. Screen would need to reload to operate correctly.", throwable)
                val screen = presenter.screen
                screen.showErrorScreen()
                screen.finish()
            }
            else -> {
                val throwable = value as Throwable
                val presenter = target as StartPresenter
                presenter.logger.error("Error while creating web login intent", throwable)
                // The error is logged before it is handed to handleBackendError.
                presenter.handleBackendError(throwable)
            }
        }
    }

    /**
     * Each call builds a new reference object, and Kotlin function references compare by receiver,
     * owner, name and signature, so two delegates with the same kind and target give equal
     * references. Kind 1 uses an adapted reference because CompositeDisposable.add returns a
     * Boolean, as its signature shows.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> FunctionReferenceImpl(1, target as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
            1 -> AdaptedFunctionReference(1, target as io.reactivex.disposables.CompositeDisposable, io.reactivex.disposables.CompositeDisposable::class.java, "add",
                "add(Lio/reactivex/disposables/Disposable;)Z", 8)
            2 -> FunctionReferenceImpl(1, target as ContractorInformationPresenter, ContractorInformationPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
            3 -> FunctionReferenceImpl(1, target as GeofencingSettingsOwnerPresenter, GeofencingSettingsOwnerPresenter::class.java,
                "navigateToErrorScreen", "navigateToErrorScreen(Ljava/lang/Throwable;)V", 0)
            4 -> FunctionReferenceImpl(1, target as HeatingContractorPresenter, HeatingContractorPresenter::class.java, "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
            5 -> FunctionReferenceImpl(1, target as com.jakewharton.rxrelay2.BehaviorRelay<*>, com.jakewharton.rxrelay2.BehaviorRelay::class.java, "accept",
                "accept(Ljava/lang/Object;)V", 0)
            6 -> FunctionReferenceImpl(1, target as SavingsOverviewRedesignedPresenter, SavingsOverviewRedesignedPresenter::class.java,
                "handleUnrecoverableError", "handleUnrecoverableError(Ljava/lang/Throwable;)V", 0)
            else -> FunctionReferenceImpl(1, target as StartPresenter, StartPresenter::class.java, "onCreateWebLoginIntentError",
                "onCreateWebLoginIntentError(Ljava/lang/Throwable;)V", 0)
        }

    /**
     * Every branch does the same thing. Equality goes through the method reference, so it matches
     * any Consumer that is also a FunctionAdapter referring to the same method on the same
     * receiver.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0 -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            1 -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            2 -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            3 -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            4 -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            5 -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            6 -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

    /**
     * Hashes the same reference that equals compares, so equal delegates always get equal hash
     * codes.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        2 -> getFunctionDelegate().hashCode()
        3 -> getFunctionDelegate().hashCode()
        4 -> getFunctionDelegate().hashCode()
        5 -> getFunctionDelegate().hashCode()
        6 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
}
