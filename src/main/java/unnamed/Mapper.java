/*
 * Single-method contract that turns a Compose CompositionInstance into a value of type T.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionInstance;
public interface Mapper<T> {
    T map(CompositionInstance compositionInstance);
}
