/*
 * Binds a SystemIdInfo into an insert-or-replace statement for the SystemIdInfo table.
 */
package unnamed;

public final class SystemIdInfoInsertAdapter extends BinaryCodec {
    @Override
    public final void bind(SqlCursor statement, Object obj) {
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // Parameter indexes are 1-based and follow the column order in getCurrentTag:
        // work_spec_id, generation, system_id.
        statement.bindString(1, systemIdInfo.workSpecId);
        statement.bindLong(2, systemIdInfo.generation);
        statement.bindLong(3, systemIdInfo.systemId);
    }

    @Override
    public final String getCurrentTag() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    public SystemIdInfoInsertAdapter(int i) {
        super(i);
    }
}
