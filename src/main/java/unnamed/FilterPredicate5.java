/*
 * Predicate whose type picks one of three tests. Type 1 compares a Device id with the stored
 * string, ignoring case. Type 0, and any other type, call a stored function and unbox its Boolean
 * result.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.function.Predicate;

public final class FilterPredicate5 implements Predicate {
    public final int type;
    public final Object arg;

    public FilterPredicate5(Object arg, int type) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final boolean test(Object obj) {
        int type = this.type;
        Object arg = this.arg;
        switch (type) {
            case 0:
                // If the function returns null, unboxing it throws NullPointerException.
                return (Boolean) ((SwitchLambda6) arg).invoke(obj);
            case 1:
                String id = (String) arg;
                // Case-insensitive match: a stored id of "ABC" matches a device id of "abc".
                return ((Device) obj).id().equalsIgnoreCase(id);
            default:
                return (Boolean) ((ValueMapper6) arg).invoke(obj);
        }
    }
}
