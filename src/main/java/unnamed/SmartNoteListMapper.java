/*
 * Kotlin function object that maps a list of backend smart notes to displayable notes for one
 * smart note type. The variant picks the branch. Variants 0 to 5 each pass the whole list to
 * SmartNoteFlows.buildNotesSimple with a fixed backend type and item factory. Any other variant
 * filters out everything except failed update notes before calling SmartNoteFlows.buildNotes.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteXotaUpdateCompletedContent;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteListMapper implements Function1 {

    public final SmartNoteFlows smartNoteDispatcher;
    /**
     * Selects the switch branch in invoke. Values 0 to 5 map to one backend note type each, and
     * any other value, such as the 6 set by the second constructor, falls through to the default
     * branch.
     */
    public final int variant;

    public SmartNoteListMapper(SmartNoteFlows smartNoteFlows, int i) {
        this.variant = i;
        this.smartNoteDispatcher = smartNoteFlows;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                list.getClass();
                return this.smartNoteDispatcher.buildNotesSimple(list, BackendSmartNote.SmartNoteType.DynamicAssistantEndingInactiveTrial, BackendSmartNoteFunctionAdapter.INSTANCE);
            case 1:
                List list2 = (List) obj;
                list2.getClass();
                return this.smartNoteDispatcher.buildNotesSimple(list2, BackendSmartNote.SmartNoteType.EnergySaving, new SmartNoteFactory5());
            case 2:
                List list3 = (List) obj;
                list3.getClass();
                return this.smartNoteDispatcher.buildNotesSimple(list3, BackendSmartNote.SmartNoteType.HemsLiteActive, BackendSmartNoteToItemAdapter.INSTANCE);
            case 3:
                List list4 = (List) obj;
                list4.getClass();
                return this.smartNoteDispatcher.buildNotesSimple(list4, BackendSmartNote.SmartNoteType.RemindUserAboutFeedback, SmartNoteFactory15.INSTANCE);
            case 4:
                List list5 = (List) obj;
                list5.getClass();
                return this.smartNoteDispatcher.buildNotesSimple(list5, BackendSmartNote.SmartNoteType.SalesforceMarketingCampaign, SmartNoteTaskFactoryAdapter.INSTANCE);
            case 5:
                List list6 = (List) obj;
                list6.getClass();
                return this.smartNoteDispatcher.buildNotesSimple(list6, BackendSmartNote.SmartNoteType.SensorRestartNecessary, SmartNoteFactory8.INSTANCE);
            // Reached for variant 6 and any value outside 0 to 5.
            default:
                List list7 = (List) obj;
                list7.getClass();
                Iterable iterable = (Iterable) list7;
                // Keep only the notes of failed updates.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    BackendSmartNote backendSmartNote = (BackendSmartNote) obj2;
                    SmartNoteContent smartNoteContent = backendSmartNote.getContent();
                    SmartNoteXotaUpdateCompletedContent smartNoteXotaUpdateCompletedContent = null;
                    if (smartNoteContent instanceof SmartNoteXotaUpdateCompletedContent) {
                        smartNoteXotaUpdateCompletedContent = (SmartNoteXotaUpdateCompletedContent) smartNoteContent;
                    }
                    // A note whose content is not update-completed content gives null here, which
                    // never equals Failed. Such notes are dropped, together with update notes that
                    // completed without failing.
                    if ((smartNoteXotaUpdateCompletedContent != null ? smartNoteXotaUpdateCompletedContent.getCompletionStatus() : null) == SmartNoteXotaUpdateCompletedContent.CompletionStatus.Failed) {
                        arrayList.add(backendSmartNote);
                    }
                }
                BackendSmartNote.SmartNoteType smartNoteType = BackendSmartNote.SmartNoteType.UserXotaUpdateCompleted;
                smartNoteType.getClass();
                SmartNoteType smartNoteType2 = SmartNoteType.UserXotaUpdateFailed;
                smartNoteType2.getClass();
                // Notes arrive with the backend type UserXotaUpdateCompleted but are built with
                // the UserXotaUpdateFailed note type, because only failures remain after the
                // filter.
                return this.smartNoteDispatcher.buildNotes(arrayList, smartNoteType, null, SmartNoteConstructorRef.INSTANCE, smartNoteType2);
        }
    }

    public SmartNoteListMapper(SmartNoteFlows smartNoteFlows, SettingsScreenBase settingsScreenBase) {
        // The settings screen argument is not used. This constructor always selects variant 6, the
        // failed-update filter.
        this(smartNoteFlows, 6);
    }
}
