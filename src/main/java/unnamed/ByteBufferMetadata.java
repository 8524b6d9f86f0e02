package unnamed;

import java.nio.ByteBuffer;

/**
 * Carries a ByteBuffer holding the image data as file metadata.
 */
public final class ByteBufferMetadata extends ManagedFileResource.FileMetadata {
    public final ByteBuffer buffer;

    public ByteBufferMetadata(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
