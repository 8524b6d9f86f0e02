/*
 * Gives title and subtitle each a fresh random identifier, made by hashing a new random UUID
 * string with SHA-256 into lowercase hex. Every call builds its own UUID, so the two getters
 * return independent 64-character values.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

import kotlin.text.Charsets;

public final class HashedIdGenerator implements LabelledItem {

    @Override
    public final String getTitle() {
        String str = UUID.randomUUID().toString();
        return sha256Hex(str);
    }

    @Override
    public final String getSubtitle() {
        String str = UUID.randomUUID().toString();
        return sha256Hex(str);
    }

    /**
     * Each of the 32 digest bytes becomes two hex digits through %02x, which gives 64 characters;
     * a negative byte such as -1 formats as ff.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            String result = "";

            for (byte b : hash) {
                result = result.concat(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }

            return result;
        } catch (Throwable t) {
            // Any failure, including a missing SHA-256 algorithm, is rethrown unchecked and
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
