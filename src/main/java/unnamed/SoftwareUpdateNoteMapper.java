/*
 * Maps a rollout note and its backend smart note to note-detail data, copying title, description,
 * rollout ids and type, and deriving a cutoff time.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.softwareupdate.model.RolloutData;
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteRolloutData;
import com.zenbetor.vicare.screen.info.softwareupdate.notedetails.SoftwareUpdateNoteData;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRolloutContent;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Objects;

public final class SoftwareUpdateNoteMapper {

	public static SoftwareUpdateNoteData toNoteData(final SmartNoteRolloutContent note, final BackendSmartNote smartNote) {
		// Converts the postpone end to the system offset, then takes the last instant of that
		// calendar day; any time on day D gives D at 23:59:59.999999999.
		final LocalDateTime from = CommonUtils3.dateToSystemOffsetDateTime(note.postponeEndDateTime).toLocalDate().atTime(LocalTime.MAX);
		// Stepping back one day gives the end of the previous day, so day D becomes D minus one at
		// 23:59:59.999999999, and that is what RolloutData stores.
		final LocalDateTime endOfDayBeforeInstallationEnablementStarts = Objects.requireNonNull(from.minusDays(1));

		return new SoftwareUpdateNoteData(
				note.title,
				note.description,
				new SmartNoteRolloutData(smartNote, new RolloutData(note.rolloutId, note.rolloutDeviceId, endOfDayBeforeInstallationEnablementStarts, note.rolloutType))
		);
	}


}
