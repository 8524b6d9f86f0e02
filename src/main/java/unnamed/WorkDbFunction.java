/*
 * Kotlin Function1 that applies one of five operations to its input, chosen by queryKind and keyed
 * by the string value. Kind 0 turns a MaterialRecord into a MaterialDetail, and kind 2 deletes a
 * user through a UserDao. Kinds 1, 3 and the default run SQL on a DbConnection with value bound as
 * the only parameter, closing each statement in a finally block. Any Throwable is rethrown as is
 * through sneakyThrow.
 */
package unnamed;

import androidx.work.WorkInfo;

import com.zenbetor.viconnect.logic.materials.model.MaterialDetail;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkDbFunction implements Function1 {
    /**
     * 0 builds a material detail, 1 deletes system ids, 2 deletes a user, 3 reads ids and states
     * by work name, and any other value reads tags by work spec id.
     */
    public final int queryKind;
    public final String value;

    public WorkDbFunction(String value, int queryKind) {
        this.queryKind = queryKind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (queryKind) {
                case 0: {
                    MaterialRecord record = (MaterialRecord) input;
                    record.getClass();
                    String value = this.value;
                    // Only this branch null-checks value; the other kinds pass it on as is.
                    value.getClass();
                    String materialName = record.materialName;
                    String materialType = record.materialType;
                    return new MaterialDetail(value, materialName, materialType);
                }
                case 1: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    // Removes every SystemIdInfo row for the work spec id in value. An unknown id
                    // deletes nothing and still returns Unit.INSTANCE.
                    DbStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindString(1, this.value);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    UserDao dao = (UserDao) input;
                    dao.getClass();
                    return dao.deleteUser(this.value);
                }
                case 3: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    // The subquery collects every work spec id registered under the name in
                    // workname. The outer query then returns each matching spec's id and state.
                    DbStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList idsAndStates;
                    try {
                        statement.bindString(1, this.value);
                        idsAndStates = new ArrayList();
                        // step returns false once no rows remain, so an unknown name yields an
                        // empty list, not null.
                        while (statement.step()) {
                            String id = statement.getString(0);
                            // State is read as a long and narrowed to int before StateConverters
                            // maps it to a WorkInfo.State.
                            WorkInfo.State state = StateConverters.intToState((int) statement.getLong(1));
                            id.getClass();
                            state.getClass();
                            WorkRecord.IdAndState idAndState = new WorkRecord.IdAndState();
                            idAndState.id = id;
                            idAndState.state = state;
                            idsAndStates.add(idAndState);
                        }
                    } finally {
                        statement.close();
                    }
                    return idsAndStates;
                }
                default: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    // DISTINCT drops repeated tags, so each tag appears once even if it is stored
                    // twice for the same spec.
                    DbStatement statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    ArrayList tags;
                    try {
                        statement.bindString(1, this.value);
                        tags = new ArrayList();
                        while (statement.step()) {
                            tags.add(statement.getString(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return tags;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only marks that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged, whatever its type.
        throw (T) thrown;
    }
}
