/*
 * Walks the positions of the wrapped text, returning each index from zero to one below its length
 * as a new wrapper holding that index's decimal string, not the character at that index.
 */
package unnamed;

import java.util.Iterator;

public final class CharIndexIterator implements Iterator {
    public final CharSequenceWrapper chars;
    public int index;

    public CharIndexIterator(CharSequenceWrapper chars) {
        this.chars = chars;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        String text = this.chars.text;
        return this.index < text.length();
    }

    @Override
    public final Object next() {
        String text = this.chars.text;
        int i = this.index;
        if (i < text.length()) {
            this.index = i + 1;
            return new CharSequenceWrapper(String.valueOf(i));
        }
        MiscAdapter.throwNoSuchElement();
        return null;
    }
}
