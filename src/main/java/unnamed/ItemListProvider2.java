/*
 * Contract for a FeatureNamed source that supplies its power limitation entries as a list.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider2 extends FeatureNamed
{
    List<PowerLimitation> getEntries();
}
