/*
 * Stores only the int argument; the String argument is ignored and Companion is empty.
 */
package unnamed;

public final class IndexHolder {
    public static final Companion Companion = new Companion();
    public final int index;

    public IndexHolder(String str, int i) {
        this.index = i;
    }

    public static final class Companion {
    }
}
