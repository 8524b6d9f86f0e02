/*
 * Function from a List to a Boolean: true only when enabled is set and the list has two or more
 * elements, otherwise false.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

public final class ListSizeFilter implements Function {
    public final boolean enabled;

    public ListSizeFilter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        boolean result = false;
        if (this.enabled) {
            return list.size() > 1;
        }
        return result;
    }
}
