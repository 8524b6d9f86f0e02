/*
 * Immutable pair of a FlagsBlobParser and an IntPair2 with value-style equality, hashing and text.
 * The blob may be null, but equals, hashCode and toString all call methods on the result.
 */
package unnamed;

public final class SnapshotBlobAndResult extends AbstractSnapshotBlobAndResult {
    public final FlagsBlobParser snapshotBlob;
    public final IntPair2 snapshotResult;

    public SnapshotBlobAndResult(FlagsBlobParser snapshotBlob, IntPair2 snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final FlagsBlobParser getSnapshotBlob() {
        return snapshotBlob;
    }

    @Override
    public final IntPair2 getSnapshotResult() {
        return snapshotResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof AbstractSnapshotBlobAndResult) {
                AbstractSnapshotBlobAndResult other = (AbstractSnapshotBlobAndResult) o;
                FlagsBlobParser blob = this.snapshotBlob;
                // The blob is matched by reference rather than by equals, while the result uses
                // equals. Any AbstractSnapshotBlobAndResult with the same parts compares equal.
                if ((blob == null ? other.getSnapshotBlob() == null : blob == other.getSnapshotBlob())
                        && snapshotResult.equals(other.getSnapshotResult())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FlagsBlobParser blob = this.snapshotBlob;
        // 0xf4243 is 1000003. With a null blob the product is 1000003 * 1000003, which overflows
        // to -721379959 before being XORed with the result's hash.
        int hash = ((blob == null ? 0 : blob.hashCode()) ^ 0xf4243) * 1000003;
        return snapshotResult.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        String blobText = String.valueOf(snapshotBlob);
        String resultText = snapshotResult.toString();
        // 52 is the combined length of the two fixed labels, and the extra 1 fits the closing
        // brace, so the builder never has to grow.
        int capacity = blobText.length() + 52 + resultText.length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        StringBuilders.appendAll(builder, "SnapshotBlobAndResult{snapshotBlob=", blobText, ", snapshotResult=", resultText);
        return builder.append("}").toString();
    }
}
