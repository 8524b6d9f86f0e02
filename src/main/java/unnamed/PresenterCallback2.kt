/*
 * Adapts a method of one of four presenters to an RxJava Consumer, picking the target by kind.
 * accept casts the presenter and the value to the types that kind expects and forwards the value.
 * getFunctionDelegate describes the same target as a Kotlin function reference. equals and
 * hashCode rest on that delegate, so callbacks pointing at the same method of the same presenter
 * compare equal.
 */
package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

/**
 * kind 0, 1 and 2 pick the advanced reports, installation general and savings history presenters,
 * and any other value picks the weather today presenter; presenter must be of that type or the
 * casts throw ClassCastException.
 */
class PresenterCallback2(
    val presenter: AbstractScreenPresenter<*>,
    val kind: Int
) : Consumer<Any?>, FunctionAdapter
{
    override fun accept(value: Any?)
    {
        // value must be io.reactivex.disposables.Disposable for every kind except 2, which takes a Throwable. This table must stay
        // in step with getFunctionDelegate.
        when (kind)
        {
            0 -> (presenter as AdvancedReportsPresenter).disposables.add(value as io.reactivex.disposables.Disposable)
            1 -> (presenter as InstallationGeneralPresenter).disposables.add(value as io.reactivex.disposables.Disposable)
            2 -> (presenter as SavingsOverviewHistoryPresenter).handleOneTimeOperationError(value as Throwable)
            else -> (presenter as WeatherTodayPresenter).disposables.add(value as io.reactivex.disposables.Disposable)
        }
    }

    // Any other Consumer that is also a FunctionAdapter matches when its delegate is equal, so
    // equality rests on FunctionReferenceImpl's equals rather than on kind itself.
    override fun equals(other: Any?) =
        other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    // A new reference is built on each call, bound to presenter, with arity 1 and the method's
    // name and JVM signature.
    override fun getFunctionDelegate(): Function<*>
    {
        return when (kind)
        {
            0 -> FunctionReferenceImpl(1, presenter as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
            1 -> FunctionReferenceImpl(1, presenter as InstallationGeneralPresenter, InstallationGeneralPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
            2 -> FunctionReferenceImpl(1, presenter as SavingsOverviewHistoryPresenter, SavingsOverviewHistoryPresenter::class.java,
                "handleOneTimeOperationError", "handleOneTimeOperationError(Ljava/lang/Throwable;)V", 0)
            else -> FunctionReferenceImpl(1, presenter as WeatherTodayPresenter, WeatherTodayPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
        }
    }

    // Hashes the same delegate that equals compares, so the two stay consistent.
    override fun hashCode() = functionDelegate.hashCode()
}
