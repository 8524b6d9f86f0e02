package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import unnamed.AlignmentStrategy.ArrangementFn

/**
 * Parent data node that sets a vertical cross-axis alignment, taken from [value], on the row's
 * parent data.
 */
class ValueModifierNode : Modifier.Node(), ParentDataModifierNode {
    lateinit var value: ArrangementFn

    override fun Density.modifyParentData(parentData: Any?): Any? {
        // Incoming RowColumnParentData is reused; anything else is replaced by a fresh instance.
        val data = parentData as? RowColumnParentData ?: RowColumnParentData()
        val fn = value
        data.crossAxisAlignment = CrossAxisAlignment.VerticalCrossAxisAlignment(
            object : Alignment.Vertical {
                override fun align(size: Int, space: Int): Int = fn.arrange(size, space)
            }
        )
        return data
    }
}
