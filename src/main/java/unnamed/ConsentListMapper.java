/*
 * Turns the string ids of a LayerVisibility into ConsentId objects. Those from toShow go into
 * showSet and those from toHide go into hideSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ConsentListMapper {

    public static void addConsentIds(LayerVisibility layers, LinkedHashSet showSet, LinkedHashSet hideSet) {
        Iterable<String> toShow = (Iterable) layers.toShow;
        // Presized through CollectionUtils, with 10 as the default size.
        ArrayList showIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(toShow, 10));

        for (java.util.Iterator iterator1 = toShow.iterator(); iterator1.hasNext(); ) {
            showIds.add(new ConsentId((String) iterator1.next()));
        }

        // LinkedHashSet keeps insertion order and adds no id equal to one already present.
        showSet.addAll(showIds);
        Iterable<String> toHide = (Iterable) layers.toHide;
        ArrayList hideIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(toHide, 10));

        for (java.util.Iterator iterator2 = toHide.iterator(); iterator2.hasNext(); ) {
            hideIds.add(new ConsentId((String) iterator2.next()));
        }

        hideSet.addAll(hideIds);
    }

}
