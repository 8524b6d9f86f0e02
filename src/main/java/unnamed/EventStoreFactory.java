/*
 * Provider whose every get call builds a new SqliteMigrationHelper for the datatransport events
 * database, using the current schema version and a Context taken from the injected provider.
 */
package unnamed;

import android.content.Context;

public final class EventStoreFactory
   implements javax.inject.Provider {

   public final Provider3a<Context> contextProvider;

   public EventStoreFactory( Provider3a contextProvider )
   {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get()
   {
      Context context = (Context)contextProvider.get();
      return new SqliteMigrationHelper(SqliteMigrationHelper.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
   }
}
