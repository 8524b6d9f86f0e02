/*
 * Joins two other source contracts and adds a list of partners and two Completable config loads.
 */
package unnamed;

import io.reactivex.Completable;
import java.util.List;

public interface ConfigSource extends ValueSource5, ScheduledItem {
   List<CommunicationPartner> getEntries();

   Completable getDefaults();

   Completable getValue(String configName, String alternativeNamespaceViaFRC2);
}
