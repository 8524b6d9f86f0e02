package unnamed;

/**
 * A single accessor that returns a SupportSQLiteOpenHelper.
 */
public interface ScreenModelProvider
{
    androidx.sqlite.db.SupportSQLiteOpenHelper getScreenModel();
}
