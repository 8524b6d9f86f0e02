/*
 * Chainable text appender with two variants. StringBuilderAppender appends straight to a
 * StringBuilder. AppendableAppender wraps any Appendable and turns each IOException into a jsoup
 * SerializationException. Every append returns the same appender, so calls can be chained.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.SerializationException;

public abstract class TextAppender2 {

    public static TextAppender2 create(StringBuilder sb) {
        // A non-null builder gets the direct variant. A null builder yields an AppendableAppender
        // around null, whose appends then throw NullPointerException.
        return sb != null ? new StringBuilderAppender(sb) : new AppendableAppender(sb);
    }

    public abstract TextAppender2 appendChar(char c);

    public abstract TextAppender2 appendString(String str);

    public abstract TextAppender2 appendChars(char[] cArr, int i);

    public static final class AppendableAppender extends TextAppender2 {
        public final Appendable appendable;

        public AppendableAppender(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public final TextAppender2 appendChar(char ch) {
            try {
                this.appendable.append(ch);
                return this;
            } catch (IOException e) {
                throw new SerializationException(e);
            }
        }

        @Override
        public final TextAppender2 appendString(String str) {
            try {
                this.appendable.append(str);
                return this;
            } catch (IOException e) {
                throw new SerializationException(e);
            }
        }

        @Override
        public final TextAppender2 appendChars(char[] chars, int length) {
            try {
                // Appendable has no char[] overload, so the first length chars are copied into a
                // String. With "abcdef" and length 3, "abc" is appended.
                this.appendable.append(new String(chars, 0, length));
                return this;
            } catch (IOException e) {
                throw new SerializationException(e);
            }
        }
    }

    public static final class StringBuilderAppender extends TextAppender2 {
        public final StringBuilder appendable;

        public StringBuilderAppender(StringBuilder builder) {
            this.appendable = builder;
        }

        @Override
        public final TextAppender2 appendChar(char ch) {
            this.appendable.append(ch);
            return this;
        }

        @Override
        public final TextAppender2 appendString(String str) {
            // The cast selects the CharSequence overload; a null str appends the text "null".
            this.appendable.append((CharSequence) str);
            return this;
        }

        @Override
        public final TextAppender2 appendChars(char[] chars, int length) {
            // Appends chars[0] up to chars[length - 1] without an intermediate String.
            this.appendable.append(chars, 0, length);
            return this;
        }

        @Override
        public final String toString() {
            // Only this variant returns the built text from toString.
            return this.appendable.toString();
        }
    }
}
