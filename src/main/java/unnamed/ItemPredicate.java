/*
 * Predicate whose test is chosen by kind and compares each tested item with the captured operand:
 * a class instance check, a room index mismatch, a case-insensitive name match, a room's
 * executable commands and key assignment, or whether a log writer is enabled for a log type.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.function.Predicate;

public final class ItemPredicate implements Predicate {
	public final int kind;
	public final Object operand;

	public ItemPredicate(Object operand, int kind) {
		this.kind = kind;
		this.operand = operand;
	}

	@Override
	public final boolean test(Object obj) {
		int caseIdx = this.kind;
		Object target = this.operand;
		switch (caseIdx) {
			case 0: {
				return ((Class) target).isInstance((org.jsoup.nodes.i) obj);
			}
			case 1: {
				RoomId id = (RoomId) target;
				// True for every room except the one whose index equals the id's, so filtering
				// drops just that room.
				return ((RoomModel) obj).getIndex() != id.getIndex();
			}
			case 2: {
				String name = (String) target;
				return ((LabeledItem) obj).name.equalsIgnoreCase(name);
			}
			case 3: {
				RoomSelectionSource source = (RoomSelectionSource) target;
				RoomModel model = (RoomModel) obj;
				CommandStatus status = CommandStatus.IsExecutable;
				// Both must hold: an executable primary or secondary command, and the source's
				// current key among the room's assigned keys.
				return (model.hasPrimaryCommand(status) || model.hasSecondaryCommand(status)) && model.getAssignedKeys().contains(source.current.getKey());
			}
			default: {
				Logger.LogType type = (Logger.LogType) target;
				return ((LogWriter) obj).isEnabled(type);
			}
		}
	}
}
