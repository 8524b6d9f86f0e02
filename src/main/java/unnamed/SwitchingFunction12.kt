/*
 * Runs one of four unrelated transformations on its argument, chosen by kind: 0 positions a button
 * in a ConstraintSet, 1 retitles analysis item prototypes from bus addresses, 2 merges validation
 * flags into a tariff view state, and any other value rebuilds annotated-string span ranges. The
 * captured values arrive through first, second and third and are cast per branch, so pairing a
 * kind with the wrong values fails with ClassCastException.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import kotlin.jvm.internal.Ref

/** One function object for several captured lambdas; [kind] selects which one runs. */
class SwitchingFunction12(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val button = first as ScreenItem.ButtonItem
                val state = second as AnalysisConsumerState
                val fragment: Fragment = third as BasicInfoBottomSheet
                val constraintSet = p0 as androidx.constraintlayout.widget.ConstraintSet
                // 0 is ConstraintSet's parent id and 4 its bottom side; the branch passes a (view
                // id, side) pair and the margin_3x size along with the button's view id.
                val parentId = 0
                val bottomSide = 4
                val style = button.style
                val target: Pair<Int, Int>
                // BelowContent targets the bottom of the content view; AtBottom, matched by type
                // rather than equality, targets the bottom of the parent; AtTop targets the
                // parent's side 3, the top. Any other style is reported and the branch returns
                // null.
                if (style == ScreenItem.ButtonItem.ButtonStyle.BelowContent) {
                    target = Pair(state.contentView.id, bottomSide)
                } else if (style is ScreenItem.ButtonItem.ButtonStyle.AtBottom) {
                    target = Pair(parentId, bottomSide)
                } else {
                    if (style != ScreenItem.ButtonItem.ButtonStyle.AtTop) {
                        ErrorReporter.reportUnreachable()
                        return null
                    }
                    target = Pair(parentId, 3)
                }
                val (targetId, targetSide) = target
                constraintSet.h(
                    button.viewId, targetId, targetSide,
                    fragment.resources.getDimensionPixelSize(R.dimen.margin_3x)
                )
                return Unit
            }
            1 -> {
                val busAddresses = first as Map<AnalysisProperty, Any?>
                val createPrototype = second as Function2<Int, Any?, Any?>
                val getUnitId = third as Function1<Int, Any?>
                val prototype = p0 as AnalysisConsumerItemPrototype
                val property: AnalysisProperty = prototype.property
                // Checking the key first separates a property that is absent, returned unchanged,
                // from one mapped to null, which is reported and yields null.
                if (busAddresses.keys.contains(property)) {
                    val busAddress = busAddresses[property]
                    if (busAddress != null) {
                        // A mapping of P to 3 gives a title of createPrototype(3, getUnitId(3));
                        // non-Int numbers are truncated by toInt, so 3.7 becomes 3.
                        val address = (busAddress as Number).toInt()
                        return prototype.copy(title = createPrototype(address, getUnitId(address)) as String)
                    }
                    DeveloperErrors.report(
                        "Developer error, bus address for property ", property,
                        " is undefined, prototypes' configuration is unfinished"
                    )
                    return null
                }
                return prototype
            }
            2 -> {
                val data = first as TariffsContractData.ViewState
                val presenter = second as TariffsContractDataPresenter
                val validationData = third as TariffsContractData.ValidationData
                // The validation copy starts from the presenter's current state rather than from
                // data, so only the two check flags come from validationData; every other
                // validation field comes from the presenter.
                val currentValidation = (presenter.viewState as TariffsContractData.ViewState).validation
                return data.copy(
                    validation = currentValidation.copy(
                        primaryCheck = validationData.primaryCheck,
                        secondaryCheck = validationData.secondaryCheck
                    )
                )
            }
            else -> {
                // Called once per range in order, with lastMatched carrying whether the previous
                // call's range equalled previous.
                val lastMatched = first as Ref.BooleanRef
                val previous = second as androidx.compose.ui.text.AnnotatedString.Range<*>
                val full = third as androidx.compose.ui.text.SpanStyle?
                val range = p0 as androidx.compose.ui.text.AnnotatedString.Range<*>
                val result: androidx.compose.ui.text.AnnotatedString.Range<*>
                // A range is replaced only if the range before it equalled previous, it holds a
                // SpanStyle and it has the same start and end as previous; the replacement keeps
                // those bounds but carries full, or an empty SpanStyle when full is null.
                if (lastMatched.element) {
                    val annotation = range.item
                    val end = range.end
                    val start = range.start
                    if (annotation is androidx.compose.ui.text.SpanStyle && start == previous.start && end == previous.end) {
                        result = androidx.compose.ui.text.AnnotatedString.Range(full ?: androidx.compose.ui.text.SpanStyle(), start, end)
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // The flag is set after the test, so a range is never matched against itself. For
                // [A, B] with A equal to previous and B a SpanStyle over the same bounds, B is
                // replaced and A is kept as it is.
                lastMatched.element = previous == range
                return result
            }
        }
    }
}
