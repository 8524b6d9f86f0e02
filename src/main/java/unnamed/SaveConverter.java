/*
 * Two-way conversion between a value and its saveable form, where save takes a Compose SaverScope.
 */
package unnamed;

public interface SaveConverter<Original, Saveable> {
    Saveable save(androidx.compose.runtime.saveable.SaverScope scope, Original value);
    Original restore(Saveable value);
}
