/*
 * BinaryCodec subclass built with one int passed to the superclass; flushBuffer only checks
 * presenter and throws NullPointerException when it is unset.
 */
package unnamed;

public final class StatusService extends BinaryCodec {
    /**
     * Must be set before flushBuffer is called.
     */
    public CloseableResource presenter;

    public StatusService(int i) {
        super(i);
    }

    @Override
    public final void flushBuffer() {
        this.presenter.getClass();
    }

    @Override
    public final void finishWriting() {
        throw null;
    }

    @Override
    public final void writeStringPair(int i, String str, String str2) {
        throw null;
    }
}
