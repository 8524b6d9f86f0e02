/*
 * Turns a list of backend smart notes into app notes through SmartNoteFlows, with the variant
 * choosing the backend note type and the factory to pass along. The variant is fixed at
 * construction, and each invoke dispatches on it. Variant 2 first filters the list and then calls
 * the fuller buildNotes instead of buildNotesSimple.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteXotaUpdateCompletedContent;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteListMapper3 implements Function1 {

    /**
     * 0 selects wood boiler cleaning, 1 salt cartridge exchange, 2 completed update notes, and any
     * other value the promotion registration note.
     */
    public final int variant;
    public final SmartNoteFlows flows;

    public SmartNoteListMapper3(final SmartNoteFlows gateway, final int variant) {
        this.variant = variant;
        this.flows = gateway;
    }

    /**
     * This constructor fixes the variant at 2 whatever else is passed.
     */
    public SmartNoteListMapper3(final SmartNoteFlows screenHost, final BaseScreenHost baseScreenHost) {
        this.variant = 2;
        this.flows = screenHost;
    }

    @Override
    public final Object invoke(final Object u) {
        final int variant = this.variant;
        final SmartNoteFlows flows = this.flows;
        final List list = (List)u;
        switch (variant) {
            case 0: {
                // Throws NullPointerException on a null list before any mapping starts.
                list.getClass();
                return flows.buildNotesSimple(list, BackendSmartNote.SmartNoteType.RequiredWoodBoilerCleaning, WoodBoilerCleaningNoteFactory.INSTANCE);
            }
            case 1: {
                list.getClass();
                return flows.buildNotesSimple(list, BackendSmartNote.SmartNoteType.SaltCartridgeExchange, SaltCartridgeNoteFactory.INSTANCE);
            }
            case 2: {
                list.getClass();
                final Iterable iterable = (Iterable)list;
                final ArrayList list2 = new ArrayList();
                // keep only notes whose update completed successfully
                for (final Object next : iterable) {
                    // A note whose content is some other type gets a null status and is dropped,
                    // like one whose status is not Successful. E.g. one successful update, one
                    // failed update and one note of another content type leave a one-item list.
                    final SmartNoteContent content = ((BackendSmartNote)next).getContent();
                    SmartNoteXotaUpdateCompletedContent.CompletionStatus status = null;
                    final SmartNoteXotaUpdateCompletedContent smartNoteXotaUpdateCompletedContent;
                    if (content instanceof SmartNoteXotaUpdateCompletedContent) {
                        smartNoteXotaUpdateCompletedContent = (SmartNoteXotaUpdateCompletedContent)content;
                    }
                    else {
                        smartNoteXotaUpdateCompletedContent = null;
                    }
                    if (smartNoteXotaUpdateCompletedContent != null) {
                        status = smartNoteXotaUpdateCompletedContent.getCompletionStatus();
                    }
                    if (status == SmartNoteXotaUpdateCompletedContent.CompletionStatus.Successful) {
                        list2.add(next);
                    }
                }
                // The backend type UserXotaUpdateCompleted and the app type
                // UserXotaUpdateSuccessful go to buildNotes together, with null in the third slot
                // and BackendSmartNoteFunction.INSTANCE in the fourth.
                final BackendSmartNote.SmartNoteType smartNoteType = BackendSmartNote.SmartNoteType.UserXotaUpdateCompleted;
                final SmartNoteType userXotaUpdateSuccessful = SmartNoteType.UserXotaUpdateSuccessful;
                smartNoteType.getClass();
                userXotaUpdateSuccessful.getClass();
                return this.flows.buildNotes(list2, smartNoteType, null, BackendSmartNoteFunction.INSTANCE, userXotaUpdateSuccessful);
            }
            default: {
                list.getClass();
                return flows.buildNotesSimple(list, BackendSmartNote.SmartNoteType.ViCarePlusPromotionRegistration, SmartNoteAdapter2.INSTANCE);
            }
        }
    }
}
