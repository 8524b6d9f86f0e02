/*
 * Source of stored items as a stream of lists, with a clear operation.
 */
package unnamed;

import java.util.List;

public interface DataSource2 {

   DataStream<List<StoredItem>> getItems();

   void clear();
}
