/*
 * Predicate that accepts a RoomModel only when roomName is neither blocked nor reserved, is in the
 * allowed set, and the room can assign with CommandStatus.IsExecutable.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.HashSet;
import java.util.function.Predicate;

public final class RoomNameFilter implements Predicate {
   public final String roomName;

   public RoomNameFilter(String roomName) {
      this.roomName = roomName;
   }

   @Override
   public final boolean test(Object item) {
      RoomModel room = (RoomModel)item;
      HashSet blockedNames = room.getBlockedNames();
      String roomName = this.roomName;
      // The checks short-circuit from left to right, so canAssign runs only after all three name
      // checks pass.
      return !blockedNames.contains(roomName) && !room.getReservedNames().contains(roomName) && room.getAllowedNames().contains(roomName)
            && room.canAssign(CommandStatus.IsExecutable);
   }
}
