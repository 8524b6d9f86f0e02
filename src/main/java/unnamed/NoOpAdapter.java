/*
 * lf1 subclass whose finish, flush and string-pair write methods do nothing; INSTANCE is one
 * shared object built with 21.
 */
package unnamed;

public final class NoOpAdapter extends lf1 {
    public static final NoOpAdapter INSTANCE = new NoOpAdapter(21);

    public NoOpAdapter(int i) {
        super(i);
    }

    @Override
    public final void finishWriting() {
    }

    @Override
    public final void flushBuffer() {
    }

    @Override
    public final void writeStringPair(int i, String str, String str2) {
    }
}
