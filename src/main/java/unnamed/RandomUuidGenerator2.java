/*
 * Id generator whose next() returns a new random version 4 UUID; INSTANCE is shared.
 */
package unnamed;

import java.util.UUID;

public final class RandomUuidGenerator2 implements IdGenerator2 {

    public static final RandomUuidGenerator2 INSTANCE = new RandomUuidGenerator2();

    @Override
    public final UUID next() {
        UUID randomUUID = UUID.randomUUID();
        return randomUUID;
    }
}
