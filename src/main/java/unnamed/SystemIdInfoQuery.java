/*
 * Function run against a database connection that loads the SystemIdInfo row for a work spec id
 * and generation. It returns null when no row matches, and only the first matching row is read.
 * The statement is closed in finally on every path, and any exception, checked or not, is rethrown
 * unwrapped through rethrow$.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SystemIdInfoQuery implements Function1 {
    public final String workSpecId;
    public final int generation;


    public SystemIdInfoQuery(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String str = this.workSpecId;
            int i = this.generation;
            DatabaseConnection db = (DatabaseConnection) obj;

            final String sql = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?";
            SqlCursor prepare = db.prepare(sql);
            try {
                prepare.bindString(1, str);
                // The int generation is widened to long for binding. Parameter indexes start at 1.
                prepare.bindLong(2, i);
                String requiredColumnIndex = "work_spec_id";
                // Column indexes are resolved by name before stepping, so the code does not rely
                // on the column order of SELECT *.
                int e = PairingHelper.getColumnIndexOrThrow(prepare, requiredColumnIndex);
                String requiredColumnIndex2 = "generation";
                int e2 = PairingHelper.getColumnIndexOrThrow(prepare, requiredColumnIndex2);
                String requiredColumnIndex3 = "system_id";
                int e3 = PairingHelper.getColumnIndexOrThrow(prepare, requiredColumnIndex3);
                SystemIdInfo systemIdInfo = null;
                if (prepare.step()) {
                    // The id and generation columns are read as longs and narrowed to int to fit
                    // SystemIdInfo's constructor.
                    systemIdInfo = new SystemIdInfo(prepare.getText(e), (int) prepare.getLong(e2), (int) prepare.getLong(e3));
                }
                return systemIdInfo;
            } finally {
                prepare.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the unchecked type parameter lets checked exceptions such as SQL errors escape
     * invoke, which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
