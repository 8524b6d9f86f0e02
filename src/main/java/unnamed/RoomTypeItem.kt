/*
 * Pairs a room type with its display name and icon for an icon selection list, with value equality
 * over all three fields.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.installation.value.room.RoomType

class RoomTypeItem (
    val roomType: RoomType,
    private val name: String,
    @DrawableRes val startDrawableRes: Int
) : IconSelectionAdapter.IconSelectionItem {

    override fun getIconRes() : Int = startDrawableRes

    override fun getName(): String = name

    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if(other !is RoomTypeItem) return false

        if(roomType != other.roomType) return false

        if(name != other.name) return false

        return startDrawableRes == other.startDrawableRes
    }

    override fun hashCode(): Int {
        // Combines the fields as (type * 31 + name) * 31 + icon, using the same fields as equals,
        // so equal items hash alike.
        val result = (roomType.hashCode() * 31 + name.hashCode()) * 31
        return Integer.hashCode(startDrawableRes) + result
    }

    override fun toString(): String {
        return "RoomTypeItem(type=" +
                roomType +
                ", name=" +
                name +
                ", startDrawableRes=" +
                startDrawableRes +
                ")"
    }
}
