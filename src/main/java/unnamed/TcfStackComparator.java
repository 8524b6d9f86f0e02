/*
 * Orders TCFStack objects by ascending integer id. Equal ids compare as 0, and arguments of any
 * other type fail with ClassCastException.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import java.util.Comparator;

public final class TcfStackComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.valueOf(((TCFStack) obj).getId()).compareTo(Integer.valueOf(((TCFStack) obj2).getId()));
    }
}
