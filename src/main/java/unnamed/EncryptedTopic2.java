/*
 * Value holder for an encrypted topic payload, a key identifier and an encapsulated key. Equality
 * and hashing compare array contents, not array identity, so two instances built from separate
 * arrays with the same bytes are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import kotlin.text.Charsets;

public final class EncryptedTopic2 {
    /**
     * The constructor stores the arrays as passed, without copying. Changing a caller's array
     * later changes this object's equality, hash and toString.
     */
    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;
    public EncryptedTopic2(
                           final byte[] encryptedTopic,
                           final String keyIdentifier,
                           final byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public final boolean equals( Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof EncryptedTopic2) {
            final EncryptedTopic2 that = (EncryptedTopic2)o;
            // Arrays.equals compares element by element, and contentEquals compares characters. A
            // null keyIdentifier on this instance throws NullPointerException.
            return Arrays.equals(this.encryptedTopic, that.encryptedTopic)
                    && this.keyIdentifier.contentEquals(that.keyIdentifier)
                    && Arrays.equals(this.encapsulatedKey, that.encapsulatedKey);
                  }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the contents of both arrays, matching the content comparison in equals.
        // Objects.hash also accepts a null keyIdentifier.
        return Objects.hash(
                Arrays.hashCode(this.encryptedTopic),
                this.keyIdentifier,
                Arrays.hashCode(this.encapsulatedKey));
    }

    /**
     * Output is "EncryptedTopic { EncryptedTopic=..., KeyIdentifier=..., EncapsulatedKey=... }",
     * with both arrays decoded through Charsets.UTF_8.
     */
    @Override
    public final String toString() {
        // Decoding arbitrary bytes as UTF-8 replaces malformed sequences with the replacement
        // character, so binary data prints lossily instead of throwing.
        String encryptedTopicStr = new String(this.encryptedTopic, Charsets.UTF_8);
        String keyIdentifierStr = this.keyIdentifier;
        String encapsulatedKeyStr = new String(this.encapsulatedKey, Charsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        sb.append("EncryptedTopic { ");

        String  re= "EncryptedTopic=" + 	encryptedTopicStr + ", KeyIdentifier=" + keyIdentifierStr + ", EncapsulatedKey=" + encapsulatedKeyStr + " }";

        String sDesc =sb.append(re).toString();

        return sDesc;
    }


}
