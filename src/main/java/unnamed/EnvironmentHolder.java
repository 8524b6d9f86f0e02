/*
 * Keeps the current Environment in a BehaviorSubject seeded with Production, so new subscribers
 * get the latest value at once.
 */
package unnamed;

import com.zenbetor.platform.Environment;

import io.reactivex.subjects.BehaviorSubject;

public final class EnvironmentHolder {
    public static final Environment DEFAULT_ENVIRONMENT = Environment.Production;
    public final BehaviorSubject<Environment> environmentSubject = BehaviorSubject.createDefault(EnvironmentHolder.DEFAULT_ENVIRONMENT);

    public final Environment getEnvironment() {
        Environment current = this.environmentSubject.getValue();
        // getValue returns null once the subject has terminated, and the getter then falls back to
        // Production.
        return current == null ? Environment.Production : current;
    }
}
