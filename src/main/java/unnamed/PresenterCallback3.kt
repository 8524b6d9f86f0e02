/*
 * Adapts one of nine presenter methods to an RxJava Consumer, picking the target by caseId. Each
 * accept casts the presenter to the class chosen for that caseId and casts the argument to that
 * method's parameter type. A mismatched presenter or argument therefore throws ClassCastException
 * when the consumer is called, not when it is built. getFunctionDelegate returns the matching
 * bound method reference, and equals and hashCode compare only that reference.
 */
package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.root.AnalysisRootPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUsePresenter
import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.FunctionAdapter

class PresenterCallback3(val presenter: AbstractScreenPresenter<*>, val caseId: Int): Consumer<Any>, FunctionAdapter {
	override fun accept(p0: Any) {
		// Any caseId outside 0 to 7, including negative values, falls to the final branch, which
		// expects the ventilation presenter.
		when (caseId) {
			0 -> (presenter as AdvancedReportsPresenter).disposeOnStop(p0 as Disposable)
			1 -> (presenter as AnalysisRootPresenter).disposeOnStop(p0 as Disposable)
			2 -> (presenter as HeatingCurveDiyCircuitPresenter).handleFetchCircuitsError(p0 as Throwable)
			// This cast checks only that the value is a List. Element types are erased and are not
			// checked here.
			3 -> (presenter as InstallationMainPresenter).setUserProperties(p0 as List<Entitlement>)
			4 -> (presenter as SavingsOverviewHistoryPresenter).handleUnrecoverableError(p0 as Throwable)
			5 -> (presenter as StartPresenter).disposeOnStop(p0 as Disposable)
			6 -> (presenter as TermsOfUsePresenter).disposeOnStop(p0 as Disposable)
			7 -> (presenter as UserTestRegistrationPresenter).disposeOnStop(p0 as Disposable)
			else -> (presenter as VentilationDevicePresenter).disposeOnStop(p0 as Disposable)
		}
	}

	/**
	 * The branches must stay in the same order as in accept, because equality and hashing depend
	 * on them.
	 */
	override fun getFunctionDelegate(): Function<*> =
		when (caseId) {
			0 -> (presenter as AdvancedReportsPresenter)::disposeOnStop
			1 -> (presenter as AnalysisRootPresenter)::disposeOnStop
			2 -> (presenter as HeatingCurveDiyCircuitPresenter)::handleFetchCircuitsError
			3 -> (presenter as InstallationMainPresenter)::setUserProperties
			4 -> (presenter as SavingsOverviewHistoryPresenter)::handleUnrecoverableError
			5 -> (presenter as StartPresenter)::disposeOnStop
			6 -> (presenter as TermsOfUsePresenter)::disposeOnStop
			7 -> (presenter as UserTestRegistrationPresenter)::disposeOnStop
			else -> (presenter as VentilationDevicePresenter)::disposeOnStop
		}

	override fun equals(p0: Any?): Boolean {
		// Two adapters are equal when they wrap the same method on the same presenter object,
		// whatever their own class.
		return p0 is Consumer<*> && p0 is FunctionAdapter && getFunctionDelegate() == p0.getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
