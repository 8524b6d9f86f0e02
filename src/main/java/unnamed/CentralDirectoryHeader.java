/*
 * Describes a zip central-directory record. The constructor fixes the signature to
 * CENTRAL_DIRECTORY, and equality, hashing and the string form rest on the inherited name and one
 * position key.
 */
package unnamed;

import java.util.Objects;

import net.lingala.zip4j.headers.HeaderSignature;

public final class CentralDirectoryHeader extends BaseHeader {
    public String fileName;
    public long offset;
    public byte[] extraField;
    public int fileCount;
    public int diskNumber;

    public CentralDirectoryHeader() {
        signature = HeaderSignature.CENTRAL_DIRECTORY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CentralDirectoryHeader other = (CentralDirectoryHeader) obj;
        // Beyond super.equals, the key is zip64Info.expiryTime when zip64Info is set and offset
        // otherwise, as in hashCode. A header with zip64Info can therefore equal one without it
        // when expiryTime and offset agree.
        return super.equals(obj) && ((zip64Info != null ? zip64Info.expiryTime : this.offset) == (other.zip64Info != null ? other.zip64Info.expiryTime : other.offset));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, Long.valueOf(zip64Info != null ? zip64Info.expiryTime : this.offset));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
