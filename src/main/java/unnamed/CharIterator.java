/*
 * Walks the wrapped string one character at a time and returns each character as a new
 * single-character CharSequenceWrapper. The index field is the next position to read, and only
 * next advances it.
 */
package unnamed;

import java.util.Iterator;

public final class CharIterator implements Iterator {
    public final CharSequenceWrapper sequence;
    public int index;

    public CharIterator(CharSequenceWrapper sequence) {
        this.sequence = sequence;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        String value = sequence.value;
        return this.index < value.length();
    }

    @Override
    public final Object next() {
        CharSequenceWrapper sequence = this.sequence;
        String value = sequence.value;
        int current = this.index;
        // This is the same bound that hasNext checks. For example, with "ab" the calls return "a"
        // and then "b", and a third call reaches the throw below.
        if (current < value.length()) {
            this.index = current + 1;
            String s = String.valueOf(sequence.value.charAt(current));
            return new CharSequenceWrapper(s);
        }
        // Past the end, MiscAdapter is asked to throw, so the null return after it is reached only
        // if that helper returns normally.
        MiscAdapter.throwNoSuchElement();
        return null;
    }
}
