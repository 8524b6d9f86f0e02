/*
 * Value holding a library name and a version string, exposed as the title and subtitle of an
 * ItemLabel. The constructor rejects a null version with NullPointerException and stores the name
 * as given.
 */
package unnamed;

public final class LibraryVersion
        extends ItemLabel
{
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public final String title() {
        return this.libraryName;
    }

    @Override
    public final String subtitle() {
        return this.version;
    }

    /**
     * Equal to any ItemLabel, not only a LibraryVersion, whose title and subtitle match this name
     * and version.
     */
    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ItemLabel) {
                ItemLabel label = (ItemLabel)other;
                if (!this.libraryName.equals(label.title()) || !this.version.equals(label.subtitle())) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the name and version hashes by XOR and multiplication with 1000003, so values
        // with the same name and version get the same hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        builder.append(this.version);
        builder.append('}');
        return builder.toString();
    }
}
