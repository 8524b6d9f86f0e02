/*
 * Holds one charging mode as a row for IconSelectionAdapter: the constructor values come back
 * unchanged through the IconSelectionItem getters. Equality, hashing and the text form cover every
 * constructor value. isSelectable always reports true, because it returns
 * excludeLabelFromEnabledState, whose getter is fixed at true.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode

class ChargingModeItem(
    val mode: VehicleChargingStationChargingMode,
    private val name: String,
    val startDrawableRes: Int,
    val labelText: String?,
    val labelDrawableRes: Int?,
    val labelTintAttr: Int?,
    val labelBgTintAttr: Int?,
    val itemEnabled: Boolean
) : IconSelectionAdapter.IconSelectionItem {

    /**
     * Computed on each read rather than stored, so it adds no state; hashCode and toString still
     * fold its constant true in.
     */
    val excludeLabelFromEnabledState: Boolean
        get() = true

    // IconSelectionAdapter binds the item through these: the icon, the name, the label with its
    // drawable (labelDrawableRes), text tint and background tint attributes, and the enabled state;
    // a selectable row dims only its icon and radio button, so the label stays out of the enabled
    // state.
    override fun getIconRes(): Int = startDrawableRes

    override fun getName(): String = name

    override fun getLabel(): String? = labelText

    override fun getLabelColor(): Int? = labelDrawableRes

    override fun getIconTint(): Int? = labelTintAttr

    override fun getBackgroundTint(): Int? = labelBgTintAttr

    override fun isEnabled(): Boolean = itemEnabled

    override fun isSelectable(): Boolean = excludeLabelFromEnabledState

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChargingModeItem) {
            return false
        }
        // Two items are equal only when all eight constructor values match; the nullable label
        // values compare with ==, so two nulls count as equal.
        return mode == other.mode &&
            name == other.name &&
            startDrawableRes == other.startDrawableRes &&
            labelText == other.labelText &&
            labelDrawableRes == other.labelDrawableRes &&
            labelTintAttr == other.labelTintAttr &&
            labelBgTintAttr == other.labelBgTintAttr &&
            itemEnabled == other.itemEnabled
    }

    /**
     * Folds the fields in constructor order with the usual multiply-by-31 step and maps a null
     * label value to 0, so items that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + startDrawableRes
        result = result * 31 + (labelText?.hashCode() ?: 0)
        result = result * 31 + (labelDrawableRes?.hashCode() ?: 0)
        result = result * 31 + (labelTintAttr?.hashCode() ?: 0)
        result = result * 31 + (labelBgTintAttr?.hashCode() ?: 0)
        result = result * 31 + itemEnabled.hashCode()
        // The constant true adds the same amount to every hash, so it never separates two items.
        return result * 31 + true.hashCode()
    }

    /**
     * Prints excludeLabelFromEnabledState as a literal true, matching its fixed getter.
     */
    override fun toString(): String =
        "ChargingModeItem(mode=$mode, name=$name, startDrawableRes=$startDrawableRes, labelText=$labelText, " +
            "labelDrawableRes=$labelDrawableRes, labelTintAttr=$labelTintAttr, labelBgTintAttr=$labelBgTintAttr, " +
            "itemEnabled=$itemEnabled, excludeLabelFromEnabledState=true)"
}
