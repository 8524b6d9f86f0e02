/*
 * Binds one KeyValue as a row of the `Dependency` table: the name goes into work_spec_id and the
 * value into prerequisite_id.
 */
package unnamed;

public final class DependencyInsertionAdapter extends BinaryCodec {
    @Override // unnamed.BinaryCodec
    public final void serializeTo(SqlCursor sqlCursor, Object obj) {
        KeyValue keyValue = (KeyValue) obj;
        sqlCursor.getClass();
        keyValue.getClass();
        // SQLite parameters are 1-based and follow the column order of the INSERT statement. OR
        // IGNORE drops a row that would break a constraint rather than raising an error.
        sqlCursor.bindString(1, keyValue.name);
        sqlCursor.bindString(2, keyValue.value);
    }

    @Override // unnamed.BinaryCodec
    public final String getCurrentTag() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    public DependencyInsertionAdapter(int i) {
        super(i);
    }
}
