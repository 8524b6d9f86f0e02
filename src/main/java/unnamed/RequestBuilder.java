/*
 * Adds PhotovoltaicPriority items and a list-to-Completable request builder to ValueSource5 and
 * ScheduledItem.
 */
package unnamed;

import io.reactivex.Completable;
import java.util.ArrayList;
import java.util.List;

public interface RequestBuilder extends ValueSource5, ScheduledItem {
    Completable buildRequest(ArrayList arrayList);

    List<PhotovoltaicPriority> getItems();
}
