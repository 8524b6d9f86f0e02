/*
 * Abstract constraint base whose attribute-name step adds nothing and cannot be overridden.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractStringSetCollector extends ConstraintBase {
    public int counter;

    @Override
    public final void addAttributeNames(HashSet<String> hashSet) {
    }
}
