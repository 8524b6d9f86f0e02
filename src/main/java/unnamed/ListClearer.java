/*
 * Clears the list it receives; a non-List argument throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListClearer implements b35.e {
    @Override
    public final void a(Object obj) {
        ((List) obj).clear();
    }
}
