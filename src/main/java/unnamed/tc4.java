/*
 * Fields of a zip end-of-central-directory record: disk numbers, entry counts, central directory
 * size and offset, and a comment that starts empty. The inherited storage field is set to that
 * header's signature.
 */
package unnamed;

import net.lingala.zip4j.headers.HeaderSignature;

public final class tc4 extends r {
    public long centralDirOffset;
    public long centralDirSize;
    public String comment;
    public int diskNumber;
    public int diskWithCentralDir;
    public int entriesOnDisk;
    public int totalEntries;

    public tc4() {
        super(11, false);
        this.comment = "";
        this.storage = HeaderSignature.END_OF_CENTRAL_DIRECTORY;
    }
}
