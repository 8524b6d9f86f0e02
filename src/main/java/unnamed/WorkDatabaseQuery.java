/*
 * One-argument lookup keyed by a stored id, with the query chosen by kind. Kinds 0 and 2 run a
 * parameterized SQL statement on a database connection and return either whether the id is a
 * prerequisite of any dependency or the names attached to that work spec id. Kind 1 searches an
 * invitation list for the first matching id and wraps the result in a Maybe.
 */
package unnamed;

import com.zenbetor.viconnect.logic.invitation.Invitation;
import com.zenbetor.viconnect.logic.invitation.impl.InvitationManagerImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

public final class WorkDatabaseQuery implements Function1 {
    public final int kind;
    public final String id;

    public WorkDatabaseQuery(String str, int i) {
        this.kind = i;
        this.id = str;
    }

    /**
     * The manager argument is not stored; this constructor only fixes kind 1, the invitation
     * lookup.
     */
    public WorkDatabaseQuery(InvitationManagerImpl impl, String id) {
        this.kind = 1;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DatabaseConnection connection = (DatabaseConnection) obj;
                String str = this.id;
                boolean z = false;
                SqlCursor sqlCursorPrepare = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    sqlCursorPrepare.bindString(1, str);
                    // The query yields one row whose value is 0 or 1; a missing row or a 0 gives
                    // false.
                    if (sqlCursorPrepare.step() && ((int) sqlCursorPrepare.getLong(0)) != 0) {
                        z = true;
                    }
                } finally {
                    // Closing in finally releases the cursor even when binding or stepping throws.
                    sqlCursorPrepare.close();
                }
                return Boolean.valueOf(z);
            case 1:
                List<Invitation> invitations = (List) obj;
                Iterator<Invitation> it = invitations.iterator();
                Invitation found = null;
                while (it.hasNext()) {
                    Invitation next = it.next();
                    // The first matching invitation wins and ends the search.
                    if (TextCompare.equals(next.getInvitationId(), this.id, true)) {
                        found = next;
                        break;
                    }
                }
                Invitation invitation = found;
                if (invitation != null) {
                    return Maybe.just(invitation);
                }
                // No match completes empty instead of emitting null.
                return MaybeEmpty.INSTANCE;
            default:
                DatabaseConnection connection2 = (DatabaseConnection) obj;
                String str2 = this.id;
                SqlCursor sqlCursorPrepare2 = connection2.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                ArrayList arrayList;
                try {
                    sqlCursorPrepare2.bindString(1, str2);
                    arrayList = new ArrayList();
                    while (sqlCursorPrepare2.step()) {
                        // Names are collected in row order; no rows give an empty list.
                        arrayList.add(sqlCursorPrepare2.getString(0));
                    }
                } finally {
                    sqlCursorPrepare2.close();
                }
                return arrayList;
        }
    }
}
