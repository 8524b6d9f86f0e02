/*
 * Data class pairing a picked property with a name and selection flag.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.finance.item.PickedProperty

data class PickedPropertyItem(val propertyItem: PickedProperty, val name: String, val isSelected: Boolean) : AnalysisItem
