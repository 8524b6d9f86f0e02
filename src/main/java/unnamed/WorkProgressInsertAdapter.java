/*
 * Insert adapter for the WorkProgress table with its work_spec_id and progress columns; the
 * constructor passes its int on to BinaryCodec.
 */
package unnamed;

public final class WorkProgressInsertAdapter extends BinaryCodec {
  public WorkProgressInsertAdapter(int value) {
    super(value);
  }

  @Override
  public void serializeTo(SqlCursor sqlCursor, Object value) {
    final WorkProgressEntry entity = (WorkProgressEntry) value;
    sqlCursor.bindString(1, null);
    // always ends in a NullPointerException
    throw null;
  }

  @Override
  public String getCurrentTag() {
    // The two placeholders are bound as parameters 1 and 2, in column order.
    return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
  }
}
