package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Generates UUIDs by combining a random base UUID with values of a seeded linear congruential generator.
 */
public final class RandomUuidGenerator {
    public static final RandomUuidGenerator INSTANCE;

    static {
        // SecureRandom seeding may read from disk
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE = new RandomUuidGenerator(
                    UUID.randomUUID(),
                    new SecureRandom().nextLong()
            );
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public final UUID uuid;
    public final AtomicLong seed;

    public RandomUuidGenerator(UUID uuid, long seed) {
        this.uuid = uuid;
        // Scrambles and masks the seed to 48 bits in the same way as java.util.Random.
        this.seed = new AtomicLong(
                (seed ^ 0x5DEECE66DL) & ((1L << 48) - 1));
    }

    // Advances the generator twice in one atomic step and joins both outputs into one long.
    public final long nextRandom() {
        long oldSeed, firstSeed, nextSeed;
        do {
            oldSeed = seed.get();
            firstSeed = (oldSeed * 0x5DEECE66DL + 0xBL) & ((1L << 48) - 1);
            nextSeed = (firstSeed * 0x5DEECE66DL + 0xBL) & ((1L << 48) - 1);
        } while (!seed.compareAndSet(oldSeed, nextSeed));
        int high = (int) (firstSeed >>> 16);

        int low = (int) (nextSeed >>> 16);

        // Same combination as Random.nextLong: low is sign-extended, so a negative low borrows one
        // from the high half.
        return ((long) high << 32) + low;
    }

    public final UUID nextUuid() {
        // Clears bits 12 to 15, so after the XOR the version nibble comes from the base UUID
        // alone.
        long mostSignificantBits = nextRandom() & ~(0xF000L);
        // Shifting clears the top two bits, so the variant bits also come from the base UUID.
        long leastSignificantBits = (nextRandom() >>> 2);
        mostSignificantBits ^= uuid.getMostSignificantBits();
        leastSignificantBits ^= uuid.getLeastSignificantBits();
        return new UUID(
                mostSignificantBits,
                leastSignificantBits);
    }
}
