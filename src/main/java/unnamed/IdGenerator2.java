/*
 * Supplies a UUID on each call to next; each implementation decides how it is made.
 */
package unnamed;

import java.util.UUID;

public interface IdGenerator2 {
    UUID next();
}
