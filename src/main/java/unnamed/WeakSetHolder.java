/*
 * Its only code is a static initializer that builds a set backed by a WeakHashMap, whose entries
 * can disappear once their keys are no longer strongly reachable.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>()).getClass();
    }
}
