package unnamed

import com.zenbetor.vicare.view.PillLabelItemView

/**
 * The setter of PillLabelItemView.upperValue under its Java name, as its Kotlin callers write it.
 * A null text is shown as an empty string, as the text view shows a null text.
 */
fun PillLabelItemView.setUpperValue(value: String?) {
    upperValue = value ?: ""
}
