/*
 * Handles the dismiss action of a water shutoff valve smart note item: when the item holds a note,
 * it saves a copy marked Dismissed through the item's presenter and tracks the dismissal under
 * WaterShutoffValveHoliday with the note's id.
 */
package unnamed;

import android.view.View;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class DismissClickListener implements SmartNoteItemBase.SmartNoteActionCallback {

    public final WaterShutoffValveSmartNoteItem holder;

    public DismissClickListener(WaterShutoffValveSmartNoteItem holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BackendSmartNote smartNote = holder.note;
        if (smartNote != null) {
            holder.presenter.updateNote(smartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed));
            holder.analytics.trackDismiss(SmartNoteType.WaterShutoffValveHoliday, smartNote.getId());
        }
    }
}
