/*
 * Binds one Preference entity to a SQLite upsert. The key goes to the first placeholder and the
 * long value to the second.
 */
package unnamed;

public final class PreferenceInsertionAdapter extends BinaryCodec {
    @Override
    public final String getCurrentTag() {
        // With INSERT OR REPLACE, SQLite replaces a row that conflicts with the new one rather
        // than failing.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    public PreferenceInsertionAdapter(int i) {
        super(i);
    }

    @Override
    public final void serializeTo(SqlCursor statement, Object obj) {
        Preference entity = (Preference) obj;
        // Bind positions are 1-based and follow the column order (key, long_value).
        statement.bindString(1, entity.key);
        statement.bindLong(2, entity.value);
    }
}
