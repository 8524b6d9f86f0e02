/*
 * Adapts an RxJava Consumer to one of three presenter operations, chosen by kind: 0 adds a
 * Disposable to an AdvancedReportsComparisonPresenter's disposables, 1 turns a
 * supported-categories Resource into picked categories on an AnalysisReportsPresenter, and any
 * other value reports a Throwable through a ComparisonWizardReferencePickerPresenter.
 * getFunctionDelegate builds a Kotlin function reference naming the matching presenter method, and
 * equals and hashCode both go through it. As a result, the adapter compares like a bound method
 * reference. The receiver must be the presenter type that matches kind, otherwise the casts in
 * accept and getFunctionDelegate throw ClassCastException.
 */
package unnamed

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import com.zenbetor.viconnect.logic.analysis.reports.ReportCategory
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ComparisonWizardReferencePickerPresenter
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// Forwards a consumed value to one of several presenter callbacks, selected by kind
class CallbackAdapter3(@JvmField val receiver: Any, @JvmField val kind: Int) : Consumer<Any>, FunctionAdapter {

    /**
     * Two adapters are equal when their function delegates are equal, so equality follows the
     * bound receiver and target method, not this wrapper's identity. Any Consumer that is also a
     * FunctionAdapter can match.
     */
    override fun equals(other: Any?): Boolean {
        when (this.kind) {
            0 -> {
                if (other is Consumer<*> && other is FunctionAdapter) {
                    return (this.getFunctionDelegate() == other.getFunctionDelegate())
                }
                return false
            }
            1 -> {
                if (other is Consumer<*> && other is FunctionAdapter) {
                    return (this.getFunctionDelegate() == other.getFunctionDelegate())
                }
                return false
            }
            else -> {
                if (other is Consumer<*> && other is FunctionAdapter) {
                    return (this.getFunctionDelegate() == other.getFunctionDelegate())
                }
                return false
            }
        }
    }

    override fun accept(value: Any) {
        when (this.kind) {
            0 -> {
                (this.receiver as AdvancedReportsComparisonPresenter).disposables.add(value as Disposable)
            }
            1 -> {
                val resource = value as Resource<List<ReportCategory>>
                val analysisReportsPresenter = this.receiver as AnalysisReportsPresenter
                // Only a Success resource changes the picked categories; any other Resource state
                // is ignored.
                if (resource is Resource.Success) {
                    val supported = (resource as Resource.Success).data as List<ReportCategory>
                    // The picked property names are stored as one comma-separated string, and a
                    // missing key reads as the empty default.
                    val persisted = ((analysisReportsPresenter.prefsProvider.get() as SharedPrefsConfiguration).getString("AnalysisReportPickedProperties", "") as String)
                    val names: Collection<String>
                    // An empty stored string becomes an empty set without calling fastSplit, which
                    // then leads to the default categories below.
                    if (persisted.length > 0) {
                        names = StringUtilitiesKt3.fastSplit(persisted, arrayOf<String>(",")) as Collection<String>
                    } else {
                        names = emptySet<String>()
                    }
                    // Each stored name is matched against the propertyName of
                    // ReportCategory.allProperties(); names that match nothing become null and are
                    // dropped, and repeats collapse in the set. Example: "a,b,zzz" where only a
                    // and b are known gives {a, b}.
                    val propertySet: Set<AnalysisProperty> = names.map { name ->
                        ReportCategory.allProperties().find { prop: DomainAnalysisProperty ->
                            name == prop.propertyName
                        } as AnalysisProperty?
                    }
                        .filterNotNull()
                        .toSet()
                    // Without persisted properties the default categories are picked
                    val picked = if (propertySet.isEmpty()) {
                        // filterCategories limits the result to the supported categories in both
                        // branches, so a stored or default property that the backend does not
                        // support is not picked.
                        PickedReportCategories.filterCategories(supported, PickedReportCategories.collectProperties(PickedReportCategories.defaultPickedCategories))
                    } else {
                        PickedReportCategories.filterCategories(supported, propertySet)
                    }
                    analysisReportsPresenter.setPickedCategories(picked, false)
                }
            }
            else -> {
                val error = value as Throwable
                // This cast fires for every kind other than 0 and 1, not just 2.
                val reference = this.receiver as ComparisonWizardReferencePickerPresenter
                reference.logger.error("One time operation has failed. User can try to repeat, change settings etc", error)
                // The throwable is logged first, then the same instance goes to the navigator to
                // show; it is not rethrown.
                reference.navigator.showError(error)
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        when (this.kind) {
            0 -> {
                // The reference names disposeOnStop while accept performs the add inline; within
                // this class the reference serves only equals and hashCode.
                return FunctionReferenceImpl(1, this.receiver as AdvancedReportsComparisonPresenter, AdvancedReportsComparisonPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
            }
            1 -> {
                return FunctionReferenceImpl(1, this.receiver as AnalysisReportsPresenter, AnalysisReportsPresenter::class.java, "onSupportedCategoriesChange", "onSupportedCategoriesChange(Lcom/zenbetor/common/Resource;)V", 0)
            }
            else -> {
                return FunctionReferenceImpl(1, this.receiver as ComparisonWizardReferencePickerPresenter, ComparisonWizardReferencePickerPresenter::class.java, "handleOneTimeOperationError", "handleOneTimeOperationError(Ljava/lang/Throwable;)V", 0)
            }
        }
    }

    override fun hashCode(): Int {
        when (this.kind) {
            0 -> {
                // A new FunctionReferenceImpl is built on every call, so each hashCode and equals
                // allocates; equal adapters still hash alike because the hash comes from the
                // delegate.
                return this.getFunctionDelegate().hashCode()
            }
            1 -> {
                return this.getFunctionDelegate().hashCode()
            }
            else -> {
                return this.getFunctionDelegate().hashCode()
            }
        }
    }
}
