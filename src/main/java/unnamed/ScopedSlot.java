/*
 * Mutable holder that pairs a fixed Compose recompose scope with a reassignable index and value.
 */
package unnamed;

public final class ScopedSlot {
    public final androidx.compose.runtime.ScopeUpdateScope scope;
    public int index;
    public Object value;

    public ScopedSlot(androidx.compose.runtime.ScopeUpdateScope scope, int index, Object value) {
        this.scope = scope;
        this.index = index;
        this.value = value;
    }
}
