/*
 * Pairs an annotated string with the IntTransform that maps its offsets.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

data class TransformedText(val text: AnnotatedString, val offsetMapping: IntTransform)
