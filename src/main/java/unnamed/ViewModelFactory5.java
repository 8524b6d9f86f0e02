/*
 * Builds a DataTransformer from a ScreenContext3. Each implementation decides how.
 */
package unnamed;

public interface ViewModelFactory5 {
    DataTransformer create(ScreenContext3 screenContext);
}
