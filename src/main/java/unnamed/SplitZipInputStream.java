/*
 * Reads zip data from an archive that may be split across part files. A short read moves the open
 * RandomAccessFile on to the next part. readChunk seeks to an entry's local header after opening
 * the part where the entry starts. The part index is kept in currentSplitPart, and the last part
 * is the main zip file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import net.lingala.zip4j.model.enums.RandomAccessFileMode;

public final class SplitZipInputStream extends RandomAccessFileInputStream {
    public RandomAccessFile randomAccessFile;
    public File zipFile;
    public int lastSplitPart;
    public boolean isSplitZip;
    public int currentSplitPart;
    public byte[] singleByteBuffer;

    @Override
    public int read(byte[] bArr) throws IOException {
        return this.read(bArr, 0, bArr.length);
    }

    @Override
    public int read() throws IOException {
        byte[] buffer = this.singleByteBuffer;
        if (this.read(buffer, 0, buffer.length) == -1) {
            return -1;
        }
        return buffer[0];
    }

    @Override
    public void readChunk(CentralDirectoryHeader fileHeader) throws IOException {
        if (this.isSplitZip) {
            int current = this.currentSplitPart;
            int diskNumber = fileHeader.diskNumberStart;
            if (current != diskNumber) {
                this.openSplitPart(diskNumber);
                // The index is updated only after the part has been opened.
                this.currentSplitPart = fileHeader.diskNumberStart;
            }
        }
        // The offset is taken within the part that is now open.
        this.randomAccessFile.seek(fileHeader.localHeaderOffset);
    }

    public final void openSplitPart(int partNumber) throws IOException {
        int lastPart = this.lastSplitPart;
        File h4 = this.zipFile;
        if (partNumber != lastPart) {
            String canonicalPath = h4.getCanonicalPath();
            // Example: for archive a.zip, part 0 maps to a.z01 and part 9 maps to a.z10; the part
            // equal to lastSplitPart keeps the original file.
            String extension = partNumber >= 9 ? ".z" : ".z0";
            h4 = new File(canonicalPath.substring(0, canonicalPath.lastIndexOf(".")) + extension + (partNumber + 1));
        }
        if (h4.exists()) {
            this.randomAccessFile.close();
            this.randomAccessFile = new RandomAccessFile(h4, RandomAccessFileMode.READ.getValue());
            return;
        }
        // A missing part is reported through IoErrors, and the current file is left open.
        IoErrors.fileNotFound(h4, "zip split file does not exist: ");
    }

    @Override
    public void close() throws IOException {
        RandomAccessFile randomAccessFile = this.randomAccessFile;
        if (randomAccessFile != null) {
            randomAccessFile.close();
        }
    }

    @Override
    public int read(byte[] bArr, int i4, int i5) throws IOException {
        int read = this.randomAccessFile.read(bArr, i4, i5);
        // On a split archive, a short or end-of-file read moves on to the next part and fills the
        // rest: asking 100 bytes with 60 left reads 60, then up to 40 from the next part.
        if ((read != i5 || read == -1) && this.isSplitZip) {
            this.openSplitPart(this.currentSplitPart + 1);
            this.currentSplitPart++;
            // A -1 result counts as 0 bytes, so the second read starts at the caller's offset.
            if (read < 0) {
                read = 0;
            }
            // continue filling the buffer from the next split part
            int read2 = this.randomAccessFile.read(bArr, i4 + read, i5 - read);
            if (read2 > 0) {
                read += read2;
            }
        }
        return read;
    }
}
