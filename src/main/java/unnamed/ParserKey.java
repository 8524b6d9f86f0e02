/*
 * Pairs a LineFormatter with a string key for use as a hash key: equality compares both fields,
 * and the hash XORs their two hashes.
 */
package unnamed;

public final class ParserKey {
    public final LineFormatter parser;
    public final String key;

    public ParserKey(LineFormatter lineFormatter, String str) {
        // A null formatter is rejected with the message "parser"; a null key is stored, but equals
        // and hashCode then throw NullPointerException.
        java.util.Objects.requireNonNull(lineFormatter, "parser");
        this.parser = lineFormatter;
        this.key = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ParserKey) {
            ParserKey parserKey = (ParserKey) obj;
            return this.parser.equals(parserKey.parser) && this.key.equals(parserKey.key);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.parser.hashCode() ^ this.key.hashCode();
    }
}
