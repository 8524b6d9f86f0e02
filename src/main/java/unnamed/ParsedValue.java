/*
 * Holds a parsed value with its name, flags and start and end positions. A value of -1 marks a
 * position not yet set, and every constructor starts end at -1.
 */
package unnamed;

public final class ParsedValue<T> {
    public T value;
    public String name;
    public int flags;
    public int start;
    public int end;

    public ParsedValue(int i) {
        this.end = -1;
        this.start = i;
    }

    public ParsedValue(int i, T t) {
        this.end = -1;
        this.start = i;
        this.value = t;
    }

    public ParsedValue() {
        this.start = -1;
        this.end = -1;
    }
}
