/*
 * Implements one Function1 whose work is chosen by kind: kind 0 places the measured children of a
 * box layout, and any other kind builds a SavingsOverviewData chart item. The six constructor
 * slots hold captured values whose meaning depends on kind. Each branch casts the slots to the
 * types it needs, so a slot of the wrong type fails with ClassCastException when the function is
 * invoked.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig
import java.io.Serializable
import kotlin.jvm.internal.Ref
import unnamed.SavingsOverviewUnitFormatter as SavingsOverviewVisitor

/**
 * Callback selected by [kind]: places the box children, or builds the savings overview chart item.
 */
class ChartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Serializable?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Placeables and measurables are parallel by index. Every placeable must already
                // be measured (non-null), and measurables must be at least as long as placeables.
                val placeables = first as Array<androidx.compose.ui.layout.Placeable?>
                val measurables = second as List<*>
                val measureScope = third as androidx.compose.ui.layout.MeasureScope
                // The box size is read through the IntRef elements when the function runs, so
                // sizes written after construction are still used.
                val boxWidth = fourth as Ref.IntRef
                val boxHeight = fifth as Ref.IntRef
                val policy = sixth as BoxLayoutPolicy
                val scope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
                placeables.forEachIndexed { index, placeable ->
                    BoxPlacement.placeChild(
                        scope,
                        placeable!!,
                        measurables[index] as BoxChild,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.alignment,
                    )
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 lands here. The argument must be a Float, or the cast
                // below throws.
                val valuesState = first as SavingsOverviewState.HasValues
                val details = second as SavingsOverviewDetailsDataChartConfig.AutomationDetails
                val valueTitle = third as String
                val valueDescription = fourth as String
                val items = fifth as SavingsOverviewAutomationItems
                val navigator = sixth as Function1<*, *>
                argument as Float
                // The value and unit come from the state for the property of the details. For
                // example, a value of -3.5 gets the red_100 colour and hasValue true, while a
                // value of 0 gets no colour and hasValue false.
                return with(valuesState.getValueAndUnit(details.getProperty())) {
                    SavingsOverviewData(
                        details.getColorResId(),
                        details.getIconResId(),
                        valueTitle,
                        valueDescription,
                        SavingsOverviewVisitor.formatSavings(unit, value),
                        valueColorResId = if (value < 0F) R.color.red_100 else null,
                        action = items.helpResolver.resolve(valuesState, details.getProperty(), navigator),
                        hasValue = value != 0F,
                    )
                }
            }
        }
    }
}
