/*
 * Wraps a Compose AlignmentLine as the only shown case of this sealed result.
 */
package unnamed

sealed class AlignmentResult {
    data class Value(val alignmentLine: androidx.compose.ui.layout.AlignmentLine) : AlignmentResult()
}
