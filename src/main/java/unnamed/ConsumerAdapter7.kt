/*
 * Routes RxJava Consumer callbacks to one of ten receivers, chosen by the integer adapterId fixed
 * at construction: ids 0 to 8 each pick a presenter or a CompositeDisposable, and any other id
 * falls through to StartView.launchAuthorization. accept casts both the stored target and the
 * incoming value to the types that id expects, so a mismatched pair fails with ClassCastException
 * on the first call rather than at construction. getFunctionDelegate describes the same id as a
 * Kotlin function-reference object, and equals and hashCode are both computed from that reference,
 * so two adapters count as equal when their references compare equal.
 */
package unnamed

import io.reactivex.disposables.Disposable
import android.content.Intent
import io.reactivex.functions.Consumer

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class ConsumerAdapter7(
    target: Any,
    adapterId: Int
) : Consumer<Any>, FunctionAdapter {
    /**
     * Held as Any so one class can serve every id; it is cast to the id's receiver type on every
     * use, in accept and in getFunctionDelegate.
     */
    @JvmField
    val target: Any
    /**
     * Selects the branch in accept, equals, getFunctionDelegate and hashCode alike; values outside
     * 0..8, including negatives, all take the StartView branch.
     */
    @JvmField
    val adapterId: Int

    init {
        this.target = target
        this.adapterId = adapterId
    }

    /**
     * Example: with adapterId 7 and a CompositeDisposable target, accept(d) adds d to that
     * composite and discards the Boolean that add returns; ids 4 and 6 add to the presenter's
     * disposables field directly, while ids 5 and 8 call disposeOnStop.
     */
    override fun accept(t: Any) {
        when (this.adapterId) {
            0 -> (this.target as AdvancedReportsPresenter).handleUnrecoverableError(t as Throwable)
            1 -> (this.target as AnalysisReportsPresenter).onError(t as Throwable)
            2 -> (this.target as DeviceMaterialPresenter<*>).refreshBaseData(t as DeviceMaterialName)
            3 -> (this.target as GeofencingSettingsOwnerPresenter).navigateToErrorScreen(t as Throwable)
            4 -> (this.target as HeatingContractorPresenter).disposables.add(t as Disposable)
            5 -> (this.target as ImportScheduleSourcePresenter).disposeOnStop(t as Disposable)
            6 -> (this.target as MonthlyPdfReportsPresenter).disposables.add(t as Disposable)
            7 -> (this.target as io.reactivex.disposables.CompositeDisposable).add(t as Disposable)
            8 -> (this.target as SavingsOverviewRedesignedPresenter).disposeOnStop(t as Disposable)
            else -> (this.target as StartView).launchAuthorization(t as Intent)
        }
    }

    /**
     * Every id branch evaluates the same expression as the fallback, so the result depends only on
     * the two delegates; null, or an object that is not both a Consumer and a FunctionAdapter,
     * gives false before any delegate is built.
     */
    override fun equals(other: Any?): Boolean {
        when (this.adapterId) {
            0 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            1 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            2 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            3 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            4 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            5 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            6 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            7 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            8 -> return other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return other is Consumer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    /**
     * A new reference object is built on every call, so callers can't rely on identity and must
     * compare with equals; the first argument, 1, matches the single parameter that accept
     * receives.
     */
    override fun getFunctionDelegate(): Function<*> {
        when (this.adapterId) {
            0 -> return FunctionReferenceImpl(
                1,
                this.target as AdvancedReportsPresenter,
                AdvancedReportsPresenter::class.java,
                "handleUnrecoverableError",
                "handleUnrecoverableError(Ljava/lang/Throwable;)V",
                0
            )
            1 -> return FunctionReferenceImpl(
                1,
                this.target as AnalysisReportsPresenter,
                AnalysisReportsPresenter::class.java,
                "onError",
                "onError(Ljava/lang/Throwable;)V",
                0
            )
            2 -> return FunctionReferenceImpl(
                1,
                this.target as DeviceMaterialPresenter<*>,
                DeviceMaterialPresenter::class.java,
                "refreshBaseData",
                "refreshBaseData(Lcom/zenbetor/viconnect/logic/materials/model/DeviceMaterialName;)V",
                0
            )
            3 -> return FunctionReferenceImpl(
                1,
                this.target as GeofencingSettingsOwnerPresenter,
                GeofencingSettingsOwnerPresenter::class.java,
                "navigateToErrorScreen",
                "navigateToErrorScreen(Ljava/lang/Throwable;)V",
                0
            )
            4 -> return FunctionReferenceImpl(
                1,
                this.target as HeatingContractorPresenter,
                HeatingContractorPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )
            5 -> return FunctionReferenceImpl(
                1,
                this.target as ImportScheduleSourcePresenter,
                ImportScheduleSourcePresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )
            6 -> return FunctionReferenceImpl(
                1,
                this.target as MonthlyPdfReportsPresenter,
                MonthlyPdfReportsPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )
            // Unlike the other branches, whose signatures end in V, this method's signature ends
            // in Z because CompositeDisposable.add returns a boolean, and this branch builds an
            // AdaptedFunctionReference rather than a FunctionReferenceImpl.
            7 -> return AdaptedFunctionReference(
                1,
                this.target as io.reactivex.disposables.CompositeDisposable,
                io.reactivex.disposables.CompositeDisposable::class.java,
                "add",
                "add(Lio/reactivex/disposables/Disposable;)Z",
                8
            )
            8 -> return FunctionReferenceImpl(
                1,
                this.target as SavingsOverviewRedesignedPresenter,
                SavingsOverviewRedesignedPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                0
            )
        }
        // Reached for every adapterId other than 0..8; if the target is not a StartView, the cast
        // throws here as well as in accept.
        return FunctionReferenceImpl(
            1,
            this.target as StartView,
            StartView::class.java,
            "launchAuthorization",
            "launchAuthorization(Landroid/content/Intent;)V",
            0
        )
    }

    /**
     * Every branch hashes the freshly built delegate, so the hash stays consistent with equals,
     * which compares those same delegates; each call allocates a new reference object.
     */
    override fun hashCode(): Int {
        when (this.adapterId) {
            0 -> return getFunctionDelegate().hashCode()
            1 -> return getFunctionDelegate().hashCode()
            2 -> return getFunctionDelegate().hashCode()
            3 -> return getFunctionDelegate().hashCode()
            4 -> return getFunctionDelegate().hashCode()
            5 -> return getFunctionDelegate().hashCode()
            6 -> return getFunctionDelegate().hashCode()
            7 -> return getFunctionDelegate().hashCode()
            8 -> return getFunctionDelegate().hashCode()
        }
        return getFunctionDelegate().hashCode()
    }
}
