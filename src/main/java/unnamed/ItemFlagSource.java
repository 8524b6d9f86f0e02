package unnamed;

import java.util.List;

/**
 * Flags are addressed by string id; each implementation defines what its boolean results mean.
 */
public interface ItemFlagSource {

    boolean hasItems(List selectableList);
    boolean isEnabled();
    boolean setFlag(String idToSetFlag, boolean setSchedule);
    boolean isFlagSet(String idToCheck);
}
