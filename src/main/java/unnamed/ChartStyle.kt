/*
 * Bundles twenty-eight TextStyle slots for chart elements, each defaulting to a Typography2 style,
 * and gives value semantics through a hand-written equals and hashCode that both walk every slot
 * in declaration order. A caller overrides only the slots it needs by named arguments; the rest
 * keep their defaults.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * Any new slot must also be added to equals and hashCode, or two styles differing only in it would
 * compare equal.
 */
internal class ChartStyle(
	val legend: TextStyle = Typography2.titleSmall,
	val tooltip: TextStyle = Typography2.bodyMedium,
	val label: TextStyle = Typography2.captionMedium,
	val bar: TextStyle = Typography2.subtitleLarge,
	val axis: TextStyle = Typography2.subtitleMedium,
	val background: TextStyle = Typography2.displayHuge,
	val gridLine: TextStyle = Typography2.displayLarge,
	val title: TextStyle = Typography2.displayMedium,
	val series: TextStyle = Typography2.buttonLarge,
	val highlight: TextStyle = Typography2.footnoteLarge,
	val selection: TextStyle = Typography2.headlineLarge,
	val border: TextStyle = Typography2.headlineMedium,
	val font: TextStyle = Typography2.subtitleSmall,
	val padding: TextStyle = Typography2.microMedium,
	val marker: TextStyle = Typography2.microSmall,
	val cursor: TextStyle = Typography2.nanoLarge,
	val hover: TextStyle = Typography2.nanoMedium,
	val shadow: TextStyle = Typography2.nanoSmall,
	val fill: TextStyle = Typography2.titleMedium,
	val stroke: TextStyle = Typography2.bodyXLarge,
	val ticks: TextStyle = Typography2.labelLarge,
	val area: TextStyle = Typography2.labelMedium,
	val line: TextStyle = Typography2.captionLarge,
	val point: TextStyle = Typography2.buttonMedium,
	val accent: TextStyle = Typography2.footnoteMedium,
	val shade: TextStyle = Typography2.footnoteSmall,
	val error: TextStyle = Typography2.microLarge,
	val disabled: TextStyle = Typography2.nanoTiny
) {
	override fun equals(other: Any?): Boolean {
		// Identical references are equal without comparing the 28 slots.
		if (this === other) return true
		// A null other has a null javaClass, so it returns false here; since the class is final,
		// this also rejects every other type.
		if (javaClass != other?.javaClass) return false
		// The cast cannot fail after the class check and lets the slots of other be read below.
		other as ChartStyle
		// Slots are compared with TextStyle equality, not identity, so two separately built but
		// equal styles still match; the first mismatch returns false.
		if (legend != other.legend) return false
		if (tooltip != other.tooltip) return false
		if (label != other.label) return false
		if (bar != other.bar) return false
		if (axis != other.axis) return false
		if (background != other.background) return false
		if (gridLine != other.gridLine) return false
		if (title != other.title) return false
		if (series != other.series) return false
		if (highlight != other.highlight) return false
		if (selection != other.selection) return false
		if (border != other.border) return false
		if (font != other.font) return false
		if (padding != other.padding) return false
		if (marker != other.marker) return false
		if (cursor != other.cursor) return false
		if (hover != other.hover) return false
		if (shadow != other.shadow) return false
		if (fill != other.fill) return false
		if (stroke != other.stroke) return false
		if (ticks != other.ticks) return false
		if (area != other.area) return false
		if (line != other.line) return false
		if (point != other.point) return false
		if (accent != other.accent) return false
		if (shade != other.shade) return false
		if (error != other.error) return false
		if (disabled != other.disabled) return false
		return true
	}

	/**
	 * Folds each slot's hash as result = 31 * result + hash in the same order as equals, so equal
	 * styles hash alike; for two slots with hashes 2 and 5 the result is 31*2+5 = 67, and larger
	 * values wrap around in Int arithmetic.
	 */
	override fun hashCode(): Int {
		var result = legend.hashCode()
		result = 31 * result + tooltip.hashCode()
		result = 31 * result + label.hashCode()
		result = 31 * result + bar.hashCode()
		result = 31 * result + axis.hashCode()
		result = 31 * result + background.hashCode()
		result = 31 * result + gridLine.hashCode()
		result = 31 * result + title.hashCode()
		result = 31 * result + series.hashCode()
		result = 31 * result + highlight.hashCode()
		result = 31 * result + selection.hashCode()
		result = 31 * result + border.hashCode()
		result = 31 * result + font.hashCode()
		result = 31 * result + padding.hashCode()
		result = 31 * result + marker.hashCode()
		result = 31 * result + cursor.hashCode()
		result = 31 * result + hover.hashCode()
		result = 31 * result + shadow.hashCode()
		result = 31 * result + fill.hashCode()
		result = 31 * result + stroke.hashCode()
		result = 31 * result + ticks.hashCode()
		result = 31 * result + area.hashCode()
		result = 31 * result + line.hashCode()
		result = 31 * result + point.hashCode()
		result = 31 * result + accent.hashCode()
		result = 31 * result + shade.hashCode()
		result = 31 * result + error.hashCode()
		result = 31 * result + disabled.hashCode()
		return result
	}
}
