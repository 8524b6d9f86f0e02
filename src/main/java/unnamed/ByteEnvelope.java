/*
 * Abstract message that is split into header bytes and body bytes.
 */
package unnamed;

public abstract class ByteEnvelope {
    public abstract byte[] getBody();

    public abstract byte[] getHeader();
}
