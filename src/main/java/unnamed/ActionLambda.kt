/*
 * Packs five unrelated callbacks into one Function1: the constructor stores up to three captured
 * values and a case number, and invoke(Any?) casts the argument to the type of the chosen case
 * before running its body. Case 0 logs a task-loading error and shows the task details anyway.
 * Case 1 sets a margin on a constraint set for default number items. Case 2 feeds a brand list to
 * a list builder. Case 3 builds bundle details from a pair, and any other number accepts an
 * agreement through the API. The captured values and the argument must match the chosen case's
 * types, or the casts throw.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.brand.DeviceBrand
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand.BrandAtIndex
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand.BrandRowContent
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantBasicPlanDataSource
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel
import com.zenbetor.viconnect.logic.legaldocument.AgreementScope
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.LazyListBuilder as ContentRenderer3

/**
 * captured0, captured1 and captured2 mean different things for each caseId, so every constructor
 * call must pair its values with the matching case number.
 */
class ActionLambda(val captured0: Any?, val captured1: Any?, val captured2: Any?, caseId: Int) : Function1<Any?, Any?> {

    val caseId: Int
    init {
        this.caseId = caseId
    }

    // caseId selects which of the captured bodies below handles the argument
    override fun invoke(param: Any?): Any? {
         // Any caseId outside 0..3 falls to the ViconnectApi branch, so a wrong number shows up as
         // a cast failure there rather than as an error about the case.
         return when (this.caseId) {
              0 -> invoke(param as Throwable?)
              1 -> invoke(param as androidx.constraintlayout.widget.ConstraintSet)
              2 -> invoke(param as ContentRenderer3)
              3 -> invoke(param as Pair<*, *>)
              else -> invoke(param as ViconnectApi)
        }
    }

    /**
     * Case 0 passes true as the third argument to showTaskDetails after logging, so the task
     * details are still shown when loading failed. A null error is handed to the logger as it is.
     */
    fun invoke(error: Throwable?) {
        val captured0 = this.captured0 as ActivateFullPotentialOverviewViewModel
        val captured1 = this.captured1 as ActivateFullPotentialOverview.Task
        val captured2 = this.captured2 as FullPotentialTaskHandler
        val msg: String = "Unable to load full potential task details"
        captured0.log.error(msg, error)
        captured0.showTaskDetails(captured1, captured2, true)
    }

    /**
     * Case 1 returns Unit after applying the margin to a Default item. For any other item type it
     * reports the unexpected type and returns null, so callers can tell the two outcomes apart.
     */
    fun invoke(constraintSet: androidx.constraintlayout.widget.ConstraintSet): Unit? {
        val captured0 = this.captured0 as NumberItems.NumberItem
        val captured1 = this.captured1 as AnalysisConsumerState
        val captured2 = this.captured2 as BasicInfoBottomSheet
         if (captured0.type == NumberItems.NumberItem.NumberItemType.Default) {
             // The margin is read in pixels from the bottom sheet's resources, so it follows the
             // screen density.
             val startMargin: Int = captured2.resources.getDimensionPixelSize(R.dimen.margin_3x)
             constraintSet.h(captured1.view.id, captured1.container.contentView.id, 4, startMargin)
             return Unit
        } else {
            ErrorReporter.reportUnexpected()
        }
        return null
    }

    /**
     * Case 2 hands the builder one row per entry in the captured list. BrandAtIndex and
     * BrandRowContent read from that same list, so the count and the row content stay in step.
     */
    fun invoke(scope: ContentRenderer3) {
         val captured0 = this.captured0 as List<*>
         val captured1 = this.captured1 as DeviceBrand
         val captured2 = this.captured2 as BrandSelectionCallback
         val count: Int = captured0.size
         val itemContent: BrandAtIndex = BrandAtIndex(captured0)
         val item: BrandRowContent = BrandRowContent(captured0, captured1, captured2, captured0)
         // The row body is wrapped with composableLambdaInstance under a fixed key before it is
         // passed with the count and the index lookup.
         scope.renderLayout(count, null, itemContent, composableLambdaInstance(2039820996, true, item))
    }

    /**
     * Case 3 passes the pair's first element on as a list and its second as the bundle details
     * args. The builder's result, whatever it is, is returned unchanged.
     */
    fun invoke(pair: Pair<*, *>): Any? {
         val captured0 = this.captured0 as DynamicAssistantBasicPlanDataSource
         val captured1 = this.captured1 as PlanViewModel
         val captured2 = this.captured2 as List<*>
         val param1 = pair.first as List<*>
         val captured3 = pair.second as MonetizationPackageBundleDetailsArgsFactory.Args
         return PackageDetailsSections.buildBundleDetailsMaybe(captured0.monetizationLocator, captured1, captured2, param1, captured3)
    }

     /**
      * In the default case the flag is always true. captured0 and captured2 go in as the two
      * strings and captured1 as the scope, each cast to a nullable type so null values pass
      * through.
      */
     fun invoke(api: ViconnectApi) = api.acceptAgreement(this.captured0 as String?, true, this.captured1 as AgreementScope?, this.captured2 as String?)
}
