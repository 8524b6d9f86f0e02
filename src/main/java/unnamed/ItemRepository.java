/*
 * Read access to inverter items: a stream of item lists, plus label and index lookups by string
 * key.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;

public interface ItemRepository {
    String first();

    Observable<List<InverterModel>> observeItems();

    String getLabel(String str);

    int getIndex(String str);
}
