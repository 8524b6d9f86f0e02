/*
 * Base for list-backed types whose input and output element types are the same.
 */
package unnamed;

import java.util.List;

public abstract class ListBackedBase<T> extends ListMappingBase<T, T> {
    public ListBackedBase(List list) {
        super(list);
    }
}
