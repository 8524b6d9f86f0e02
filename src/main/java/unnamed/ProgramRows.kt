package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The rows of the air conditioning time program details card (SwitchableComposeLambda case 0, the
 * content AirConditioningTimeProgramKt.DetailsCard passes to its card).
 */
object ProgramRows {
    /**
     * One row: [iconRes] icon, [title] and the caller's [content] value slot, drawn by
     * [AirConditioningTimeProgramKt.ProgramInfoRow] (same parameter slots, so [changed] passes through).
     */
    @JvmStatic
    fun ValueRow(modifier: Modifier, iconRes: Int, title: String, content: ComposableLambda, composer: Composer, changed: Int) {
        AirConditioningTimeProgramKt.ProgramInfoRow(modifier, iconRes, title, content.asComposableLambdaImpl(), composer, changed)
    }
}
