/*
 * Function1 that builds smart notes from a list through SmartNoteFlows.buildNotesSimple, with the
 * note type and note factory picked by the index given at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteFilter6 implements Function1 {

    public final int index;

    public final SmartNoteFlows dispatcher;


    public SmartNoteFilter6(final SmartNoteFlows smartNoteFlows, final int n) {
        this.index = n;
        this.dispatcher = smartNoteFlows;
    }

    @Override
    public final Object invoke(final Object o) {
        final SmartNoteFlows dispatcher = this.dispatcher;
        final SmartNoteFlows.NoteFactory function1;
        List list;
        // Index 0 gives GenericPush with SmartNoteFactory13, and 1 gives HygieneFunctionFailed
        // with SmartNoteItemFactory2. Any other value, say 2 or -1, falls to the default branch
        // with SubscriptionWillEndSemperTrial and BackendSmartNoteMapper4. The input must be a
        // List or the cast throws ClassCastException.
        switch (this.index){
            default:
                list = (List)o;
                function1 = BackendSmartNoteMapper4.INSTANCE;
                list.getClass();
                return dispatcher.buildNotesSimple(list, BackendSmartNote.SmartNoteType.SubscriptionWillEndSemperTrial, function1);
            case 1:
                list = (List)o;
                function1 = SmartNoteItemFactory2.INSTANCE;
                list.getClass();
                return dispatcher.buildNotesSimple(list, BackendSmartNote.SmartNoteType.HygieneFunctionFailed, function1);
            case 0:
                list = (List)o;
                function1 = SmartNoteFactory13.INSTANCE;
                list.getClass();
                return dispatcher.buildNotesSimple(list, BackendSmartNote.SmartNoteType.GenericPush, function1);
        }
    }
}
