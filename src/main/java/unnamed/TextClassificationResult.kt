package unnamed

import android.view.textclassifier.TextClassification

/**
 * A data class, so equality and hashCode cover all three properties.
 */
public data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification
)
