package com.zenbetor.vicare.screen.settings.subscreen.editroomtype

import androidx.annotation.StringRes
import com.zenbetor.viconnect.logic.installation.value.room.RoomType

/**
 * The edit room type screen: the view lists the room types with the chosen one and the done
 * button, the presenter takes the chosen type, saves it with the room and leaves on back.
 */
interface RoomTypeContract {

    interface View {
        fun setTitleRes(@StringRes res: Int)

        fun showRoomTypes(types: List<RoomType>)

        fun setSelectedRoomType(roomType: RoomType?)

        fun setButtonEnabled(isEnabled: Boolean)
    }

    interface Presenter {
        fun selectRoomType(roomType: RoomType)

        fun save()

        fun onBackClicked()
    }
}
