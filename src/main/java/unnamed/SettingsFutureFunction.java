/*
 * AsyncFunction that takes a SerializableMessage and returns the future from the data source's
 * fetchHistory call. Any other input type fails at the cast.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettingsFutureFunction implements AsyncFunction {
   public final AsyncDataSource settings;

   public SettingsFutureFunction(AsyncDataSource asyncDataSource) {
      this.settings = asyncDataSource;
   }

   @Override
   public final ListenableFuture apply(Object serializableMessage) {
      SerializableMessage message = (SerializableMessage)serializableMessage;
      return this.settings.fetchHistory();
   }
}
