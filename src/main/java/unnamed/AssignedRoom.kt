/*
 * Plain value type that ties a room control id to a room's numeric id, its name and an other-room
 * flag.
 */
package unnamed

data class AssignedRoom(
    val roomControlId: String,
    val roomId: Int,
    val roomName: String,
    val isOtherRoom: Boolean,
)
