/*
 * A coroutine Job type that declares no members of its own.
 */
package unnamed;

public interface ScopedJob extends kotlinx.coroutines.Job {
}
