/*
 * Thread-local flag whose value starts as FALSE in each thread until set.
 */
package unnamed;

public final class BooleanThreadLocal
extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
