/*
 * Immutable pair of a name and an int value, kept as file metadata.
 */
package unnamed;

public final class TokenEntry extends ManagedFileResource.FileMetadata {
    public final String name;
    public final int value;

    public TokenEntry(String str, int i) {
        this.name = str;
        this.value = i;
    }
}
