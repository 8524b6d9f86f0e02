/*
 * Base class for a database migration from startVersion to endVersion; subclasses override one of
 * its two migrate methods.
 */
package unnamed;

import kotlin.NotImplementedError;

public abstract class SchemaMigration {
   public final int endVersion;
   public final int startVersion;

   public SchemaMigration(int startVersion, int endVersion) {
      this.startVersion = startVersion;
      this.endVersion = endVersion;
   }

   /**
    * The default checks database for null and then always throws.
    */
   public void migrateDatabase(SqliteConnection database) {
      database.getClass();
      throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
   }

   /**
    * A DriverConnection is unwrapped and handed to migrateDatabase, which throws unless
    * overridden; any other connection throws NotImplementedError.
    */
   public void migrateDriver(DatabaseConnection connection) {
      connection.getClass();
      if (connection instanceof DriverConnection) {
         this.migrateDatabase(((DriverConnection)connection).connection);
      } else {
         throw new NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
      }
   }
}
