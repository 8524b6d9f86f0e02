/*
 * A single Consumer class that sends each value to one of seven presenter methods, chosen by the
 * integer kind. accept casts target and value to the types for that kind. getFunctionDelegate
 * describes the same choice as a function reference. equals and hashCode compare by that
 * reference, so two callbacks are equal when they name the same method on an equal target. A kind
 * paired with the wrong target type fails with ClassCastException only when accept or
 * getFunctionDelegate runs.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.platform.api.everest.invitation.InvitationExistsException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Kinds 0 to 5 select specific presenters; every other value, negatives included, is treated as
 * LoginScreenPresenter.
 */
class SwitchCallback(private val target: Any, private val kind: Int) : Consumer<Any>, FunctionAdapter {
    override fun accept(value: Any) {
        when (this.kind) {
            // For kind 0 the value must be a Throwable, and for kinds 1, 3, 4 and the default it
            // must be a Disposable.
            0 -> (this.target as AdvancedReportsPresenter).handleUnrecoverableError(value as Throwable)
            1 -> (this.target as AnalysisPresenter<*, *>).disposeOnDetach(value as Disposable)
            2 -> {
                var _this = this.target as AnalysisReportsPresenter
                // When timeFrame is null, the resolution is cleared whatever the list holds.
                // Otherwise chooseResolution picks from the current resolution, timeFrame and the
                // supported list.
                var oldResolution = _this.timeFrame
                if (oldResolution != null) {
                    // The cast to List<Resolution> is unchecked, so wrong element types surface
                    // only when elements are used.
                    var resolution = chooseResolution(_this.resolution, oldResolution, value as List<Resolution>)
                    _this.setResolution(resolution)
                } else {
                    _this.setResolution(null)
                }
            }
            3 -> (this.target as ChooseContractorPresenter).disposeOnStop(value as Disposable)
            4 -> (this.target as CongratulationsPresenter).disposeOnStop(value as Disposable)
            5 -> {
                var _this = this.target as HeatingContractorPresenter
                // Only an InvitationExistsException with a known contractor shows the message with
                // the contractor's company name. Every other case, including that exception with a
                // null contractor, goes to router.reportThrowable.
                if (value is InvitationExistsException) {
                    var contractor = _this.contractor
                    if (contractor != null) {
                        _this.view.showMessage(ResourceStrings.getStringSafe(_this.resources, R.string.contractor_invitation_invite_error_pendingInvitationFromOther_description, contractor.companyName))
                        return
                    }
                }
                _this.router.reportThrowable(value as Throwable)
            }
            else -> (this.target as LoginScreenPresenter).disposeOnStop(value as Disposable)
        }
    }

    public override fun equals(other: Any?): Boolean {
        // Any Consumer that is also a FunctionAdapter can compare equal, not only a
        // SwitchCallback, as long as the delegates match.
        return if (other is Consumer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * A new reference is built on each call. Kinds 2 and 5 name onSupportedResolutionsChange and
     * consumeAccessGrantError, although accept runs its own code for them, so identity comes from
     * the names given here.
     */
    public override fun getFunctionDelegate(): Function<*>
        {
            return when (this.kind) {
                0 -> FunctionReferenceImpl(
                    1,
                    this.target as AdvancedReportsPresenter,
                    AdvancedReportsPresenter::class.java,
                    "handleUnrecoverableError",
                    "handleUnrecoverableError(Ljava/lang/Throwable;)V",
                    0
                )
                1 -> FunctionReferenceImpl(
                    1,
                    this.target as AnalysisPresenter<*, *>,
                    AnalysisPresenter::class.java,
                    "disposeOnDetach",
                    "disposeOnDetach(Lio/reactivex/disposables/Disposable;)V",
                    0
                )
                2 -> FunctionReferenceImpl(
                    1,
                    this.target as AnalysisReportsPresenter,
                    AnalysisReportsPresenter::class.java,
                    "onSupportedResolutionsChange",
                    "onSupportedResolutionsChange(Ljava/util/List;)V",
                    0
                )
                3 -> FunctionReferenceImpl(
                    1,
                    this.target as ChooseContractorPresenter,
                    ChooseContractorPresenter::class.java,
                    "disposeOnStop",
                    "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                    0
                )
                4 -> FunctionReferenceImpl(
                    1,
                    this.target as CongratulationsPresenter,
                    CongratulationsPresenter::class.java,
                    "disposeOnStop",
                    "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                    0
                )
                5 -> FunctionReferenceImpl(
                    1,
                    this.target as HeatingContractorPresenter,
                    HeatingContractorPresenter::class.java,
                    "consumeAccessGrantError",
                    "consumeAccessGrantError(Ljava/lang/Throwable;)V",
                    0
                )
                else -> FunctionReferenceImpl(
                    1,
                    this.target as LoginScreenPresenter,
                    LoginScreenPresenter::class.java,
                    "disposeOnStop",
                    "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
                    0
                )
            }
        }

    /**
     * Derived from the same delegate as equals, so equal callbacks hash alike; each call allocates
     * a new reference object.
     */
    public override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
