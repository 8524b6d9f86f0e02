/*
 * Holds text attributes and copies them onto a TextView in one call; attributes must be assigned
 * before apply, or reading it throws.
 */
package unnamed

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport

@ExcludeFromCoverageGeneratedReport
class TextStyle {
	lateinit var attributes: Attributes

	fun apply(view: TextView) {
		with(view) {
			// The size is taken in raw pixels, not scaled units.
			setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.textSize)
			setTextColor(attributes.textColor)
			setBackgroundColor(attributes.backgroundColor)
			typeface = attributes.typeface
			setIncludeFontPadding(attributes.includeFontPadding)
		}
	}

	data class Attributes(
		val textSize: Float,
		val textColor: Int,
		val backgroundColor: Int,
		val typeface: Typeface?,
		val includeFontPadding: Boolean
	)
}
