/*
 * Holds one labelled value row for the info-entry layout, using its label id as its id.
 * withPosition copies it with a new position. Equality and hash cover all six fields, so two items
 * with the same label but different values share an id yet are not equal.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.energy.base.items.Position

class InfoEntryItem(
    val labelId: Int,
    val value: String,
    val position: Position = Position.Detached,
    @DrawableRes val iconResource: Int = 0,
    val contentDescription: String? = null,
    val backgroundColorAttr: Int? = null
) :
    PositionedItem {
    override fun getCode(): Int = R.layout.item_energy_details_info_entry

    override fun getId(): Int = labelId

    /**
     * Returns a new item instead of changing this one, keeping every other field as it is.
     */
    override fun withPosition(position: Position): PositionedItem {
        return InfoEntryItem(
            labelId,
            value,
            position,
            iconResource,
            contentDescription,
            backgroundColorAttr
        )
    }

    override fun toString(): String {
        return "InfoEntryItem(label=$labelId, value=$value, position=$position, iconResource=$iconResource, contentDescription=$contentDescription, backgroundColorAttr=$backgroundColorAttr)"
    }

    /**
     * Each field is folded in after multiplying by 31, and null optional fields add 0. This
     * matches equals, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = labelId.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + iconResource
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (backgroundColorAttr?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoEntryItem) return false

        if (labelId != other.labelId) return false
        if (value != other.value) return false
        if (position != other.position) return false
        if (iconResource != other.iconResource) return false
        if (contentDescription != other.contentDescription) return false
        if (backgroundColorAttr != other.backgroundColorAttr) return false

        return true
    }
}
