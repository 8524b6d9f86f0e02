/*
 * A single-method factory that produces a UserRepository for a given Environment.
 */
package unnamed;

import com.zenbetor.platform.Environment;

public interface PresenterFactory8 {
    UserRepository create(Environment environment);
}
