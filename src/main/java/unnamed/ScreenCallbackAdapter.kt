package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter
import io.reactivex.functions.Consumer

class ScreenCallbackAdapter(
    private val presenter: AbstractScreenPresenter<*>,
    private val kind: Int
) : Consumer<Any?> {
    // kind selects the presenter callback the value is forwarded to
    override fun accept(t: Any?) {
        // kind must match the presenter's actual type, or the cast throws ClassCastException.
        // Kinds 1 to 3 expect a io.reactivex.disposables.Disposable. Kind 0 expects a Throwable, and the fallback accepts
        // a null Throwable.
        when (kind) {
            0 -> (presenter as AdvancedReportsComparisonPresenter).handleUnrecoverableError(t as Throwable)
            1 -> (presenter as AbstractSimpleScreenPresenter<*>).disposeOnStop(t as io.reactivex.disposables.Disposable)
            2 -> (presenter as InstallationGeneralPresenter).disposeOnStop(t as io.reactivex.disposables.Disposable)
            3 -> (presenter as SavingsOverviewHistoryPresenter).disposeOnStop(t as io.reactivex.disposables.Disposable)
            else -> (presenter as VentilationDetailsPresenter).showVentilationLevelChangeFailed(t as Throwable?)
        }
    }

}
