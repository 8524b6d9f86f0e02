/*
 * Predicate with two modes. Mode 0 treats the item as a RoomModel and matches when its names
 * contain the query. Any other mode treats the item as an InstallationDevice2 and matches its name
 * against the query, ignoring case.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;

import java.util.function.Predicate;

public final class StringMatchPredicate implements Predicate {
    public final int mode;
    public final String query;

    public StringMatchPredicate(String query, int mode) {
        this.mode = mode;
        this.query = query;
    }

    @Override
    public final boolean test(Object obj) {
        boolean result;
        switch (this.mode) {
            case 0:
                result = ((RoomModel) obj).getNames().contains(this.query);
                break;
            default:
                result = ((InstallationDevice2) obj).getName().equalsIgnoreCase(this.query);
                break;
        }
        return result;
    }
}
