/*
 * Immutable value holding a room's control id, numeric id, name and an other-room flag, built by
 * Jackson from JSON through the annotated constructor. Equality and hash code use the same four
 * fields, so two instances parsed from identical JSON compare equal and can serve as map or set
 * keys.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestAssignedRoom {

    public final boolean otherRoom;
    public final String roomControlId;
    public final int roomId;
    public final String roomName;

    /**
     * All four JSON properties are marked required. roomId and otherRoom are primitives and cannot
     * be null, while the two String fields are stored without any null check.
     */
    @JsonCreator
    public EverestAssignedRoom(
            @JsonProperty(required = true, value = "roomControlId") String roomControlId,
            @JsonProperty(required = true, value = "roomId") int roomId,
            @JsonProperty(required = true, value = "roomName") String roomName,
            @JsonProperty(required = true, value = "otherRoom") boolean otherRoom
    ) {
        this.roomControlId = roomControlId;
        this.roomId = roomId;
        this.roomName = roomName;
        this.otherRoom = otherRoom;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Compares exact runtime classes, which for a final class matches instanceof. The
        // primitives are compared first, then the Strings via Objects.equals, which counts two
        // nulls as equal.
        if (EverestAssignedRoom.class != obj.getClass()) return false;
        final EverestAssignedRoom other = (EverestAssignedRoom) obj;
        if (this.roomId != other.roomId) return false;
        if (this.otherRoom != other.otherRoom) return false;
        if (!Objects.equals(this.roomControlId, other.roomControlId))
            return false;
        return Objects.equals(this.roomName, other.roomName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.roomControlId, this.roomId, this.roomName, this.otherRoom);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EverestAssignedRoom(");
        sb.append("roomControlId=");
        sb.append(this.roomControlId);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", roomName=");
        sb.append(this.roomName);
        // The label reads isOtherRoom although the field and the JSON property are named
        // otherRoom.
        sb.append(", isOtherRoom=");
        sb.append(this.otherRoom);
        sb.append(")");
        return sb.toString();
    }
}
