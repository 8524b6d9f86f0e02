package unnamed;

/**
 * Single-method factory producing an object from the given androidx.compose.runtime.CompositionLocal argument.
 */
public interface ComposableFactory {
   Object create(androidx.compose.runtime.CompositionLocal scope);
}
