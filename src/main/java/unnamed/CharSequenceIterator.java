package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator
implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    /**
     * Current position, kept between 0 and endIndex inclusive; endIndex itself means past the last
     * character.
     */
    public int index;

    /**
     * The end index is taken as given and not checked against the text's length; a larger value
     * would make charAt read out of range.
     */
    public CharSequenceIterator(int n, CharSequence charSequence) {
        this.text = charSequence;
        this.endIndex = n;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            Object object = super.clone();
            return object;
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int n = this.index;
        int n2 = this.endIndex;
        if (n == n2) {
            return '\uffff';
        }
        return this.text.charAt(n);
    }

    @Override
    public final char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int n = this.endIndex;
        // Empty range: index stays 0 and DONE is returned rather than reading charAt(-1).
        if (n == 0) {
            this.index = n;
            return '\uffff';
        }
        n += -1;
        this.index = n;
        CharSequence charSequence = this.text;
        char c = charSequence.charAt(n);
        return c;
    }

    @Override
    public final char next() {
        int n = this.index + 1;
        this.index = n;
        int n2 = this.endIndex;
        // Clamps at the end: with endIndex 3 and index 2, next moves to 3 and returns DONE;
        // further calls stay at 3.
        if (n >= n2) {
            this.index = n2;
            return '\uffff';
        }
        CharSequence charSequence = this.text;
        char c = charSequence.charAt(n);
        return c;
    }

    @Override
    public final char previous() {
        int n = this.index;
        if (n <= 0) {
            return '\uffff';
        }
        this.index = n += -1;
        CharSequence charSequence = this.text;
        char c = charSequence.charAt(n);
        return c;
    }

    @Override
    public final char setIndex(int n) {
        int n2 = this.endIndex;
        // endIndex is accepted as a valid position, and current then returns DONE for it.
        if (n <= n2 && n >= 0) {
            this.index = n;
            return this.current();
        }
        ErrorReporter.fail("invalid position");
        return (char)0;
    }
}
