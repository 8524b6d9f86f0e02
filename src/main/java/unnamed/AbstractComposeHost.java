/*
 * Abstract Composer that adds start and stop hooks for subclasses to implement.
 */
package unnamed;

public abstract class AbstractComposeHost implements androidx.compose.runtime.Composer {
    public abstract void onStart();
    public abstract void onStop();
}
