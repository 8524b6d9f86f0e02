/*
 * Packs three note filters into one Function1, chosen by variant. Each call checks that the list
 * is not null and then passes it to SmartNoteFlows.buildNotesSimple with one note type and its
 * factory. Variant 0 maps maintenance-due notes with SmartNoteItemFactory. Variant 1 maps
 * wood-boiler reheat notes with SmartNoteFactory. Every other variant maps window-open notes with
 * SmartNoteFactory11.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SmartNoteFilter2 implements Function1 {
    public final int variant;
    public final SmartNoteFlows $filter;

    public SmartNoteFilter2(SmartNoteFlows smartNoteFlows, int i) {
        this.variant = i;
        this.$filter = smartNoteFlows;
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        SmartNoteFlows filter = this.$filter;
        List notes = (List) p0;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(notes, "notes");
                return filter.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.MaintenanceNeededIn30Days, SmartNoteItemFactory.INSTANCE);
            case 1:
                Intrinsics.checkNotNullParameter(notes, "notes");
                return filter.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.RequiredWoodBoilerReheat, SmartNoteFactory.INSTANCE);
            // Every variant value other than 0 and 1 ends up here, not only 2.
            default:
                Intrinsics.checkNotNullParameter(notes, "notes");
                return filter.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.WindowOpenDetected, SmartNoteFactory11.INSTANCE);
        }
    }
}
