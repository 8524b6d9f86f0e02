/*
 * One class with two modes, chosen by the constructor and recorded in kind. In kind 0 it is a
 * growable char buffer for JSON text. appendRaw, appendLong and appendQuoted write at size and
 * grow through ensureCapacity, toString returns the written chars, and recycle offers the array to
 * the shared TaskQueue2 pool. In kind 1 it is a fixed-size object pool: matches adds an object
 * when there is room, and next pops the last one added. storage holds a char[] in kind 0 and an
 * Object[] in kind 1, so calling a method of the other mode fails with a cast error. The
 * no-argument constructor leaves storage null, so the array must be assigned before appending.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public class JsonStringWriter implements PredicateSupplier {
    public final int kind;
    public Object storage;

    public int size;

    public JsonStringWriter() {
        this.kind = 0;
    }

    public void appendLong(long n) {
        appendRaw(String.valueOf(n));
    }

    public void appendQuoted(String s) {
        int start = 0;
        s.getClass();
        // Reserves room for the string plus both quote marks.
        ensureCapacity(this.size, s.length() + 2);
        char[] content = (char[]) this.storage;
        int offset = this.size;
        content[offset] = '\"';

        int length = s.length();

        s.getChars(0, length, content, offset + 1);

        start = offset + 1 + length;

        for (int i = offset + 1; i < start; i++) {
            char c;

            c = content[i];

            // Characters beyond the escape table, or whose table entry is 0, stay as copied.
            if (c >= JsonEscapes.needsEscape.length
                    || JsonEscapes.needsEscape[c] == 0) {
                continue;
            }

            // From the first character that needs escaping, rewrite the rest of the string escaped.
            int rangeStart = i;

            int length2 = s.length();

            // Re-reads the source from the first character that needs escaping and overwrites the
            // unescaped copy from that point on. For example, with s = a"b at offset 0, the buffer
            // holds "a"b, the first escape is found at i = 2, and charsFrom starts at 1.
            for (int charsFrom = i - (offset + 1); charsFrom < length2; charsFrom++) {
                ensureCapacity(rangeStart, 2);
                char c2 = s.charAt(charsFrom);

                if (c2 < JsonEscapes.needsEscape.length) {
                    byte code = JsonEscapes.needsEscape[c2];

                    if (code != 0) {
                        // Code 1 means the full replacement comes from the escapes table. Any
                        // other nonzero code is written as a backslash followed by that code as a
                        // char.
                        if (code == 1) {
                            String string = JsonEscapes.escapes[c2];
                            string.getClass();
                            ensureCapacity(rangeStart, string.length());
                            int length3 = string.length();
                            char[] chars = (char[]) this.storage;
                            string.getChars(0, length3, chars, rangeStart);
                            rangeStart = this.size = string.length() + rangeStart;
                            continue;
                        }

                        char[] chars = (char[]) this.storage;
                        chars[rangeStart] = '\\';
                        chars[rangeStart + 1] = (char) code;
                        rangeStart += 2;
                        this.size = rangeStart;
                        continue;
                    }
                }

                char[] content2 = (char[]) this.storage;
                content2[rangeStart] = c2;

                rangeStart++;
            }

            // rangeStart is the true write position, so size is set from it here even when no
            // escape branch updated size.
            ensureCapacity(rangeStart, 1);
            ((char[]) this.storage)[rangeStart] = '\"';
            this.size = rangeStart + 1;
            return;
        }

        content[start] = '\"';
        this.size = start + 1;
    }

    /**
     * Grows when capacity <= length + extra, to the larger of twice length and the needed size.
     * For example, capacity 16, length 10 and extra 8 need 18, and twice 10 is 20, so the buffer
     * becomes 20. The doubling uses length, not the current capacity.
     */
    public void ensureCapacity(int length, int i2) {
        int l = length + i2;
        int length2 = ((char[]) this.storage).length;

        if (length2 <= l) {
            int requiredCapacity = length * 2;

            if (l >= requiredCapacity) {
                requiredCapacity = l;
            }

            storage = Arrays.copyOf((char[]) storage, requiredCapacity);
        }
    }

    public void recycle() {
        char[] array = (char[]) storage;
        TaskQueue2 taskQueue2 = TaskQueue2.INSTANCE;
        array.getClass();

        synchronized (taskQueue2) {
            int size = taskQueue2.size;

            // The array is queued only if the total chars pooled stays below
            // JsonPoolConfig.poolSize; otherwise it is dropped. The queue's size counts chars, not
            // arrays.
            if (array.length + size < JsonPoolConfig.poolSize) {
                taskQueue2.size = size + array.length;
                taskQueue2.queue.addLast(array);
            }

            Unit unit = Unit.INSTANCE;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                // Returns only the written chars [0, size), not the whole backing array.
                return new String((char[]) this.storage, 0, this.size);
            default:
                return super.toString();
        }
    }

    public JsonStringWriter(int maxSize) {
        this.kind = 1;
        // A pool with no slots is rejected through ErrorReporter.
        if (maxSize <= 0) {
            ErrorReporter.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.storage = new Object[maxSize];
    }

    /**
     * Adds the object to the pool only if there is a free slot, returning false when the pool is
     * full. The same reference already in the pool is reported through throwIllegalState. A null
     * object fails at getClass.
     */
    @Override
    public boolean matches(Object object) {
        int i = 0;
        Object[] objArr = (Object[]) this.storage;
        object.getClass();
        int i2 = this.size;

        while (i < i2) {
            if (objArr[i] == object) {
                CrashlyticsBuildIdParser.throwIllegalState("Already in the pool!");
                return false;
            }
            i++;
        }

        int i3 = this.size;

        if (i3 >= objArr.length) {
            return false;
        }

        objArr[i3] = object;
        this.size = i3 + 1;
        return true;
    }

    @Override
    public Object next() {
        Object[] array = (Object[]) storage;

        int i = this.size;

        // Pops in last-in, first-out order and returns null when empty. The freed slot is cleared
        // so the pool stops referencing the object.
        if (i <= 0) return null;

        int i4 = i - 1;
        Object object = array[i4];
        object.getClass();
        array[i4] = null;

        this.size = i - 1;

        return object;
    }

    public void appendRaw(String string) {
        string.getClass();

        int length = string.length();

        // An empty string writes nothing and does not touch storage.
        if (length != 0) {
            ensureCapacity(this.size, length);
            String str = string;
            char[] chars = (char[]) this.storage;
            int offset = this.size;

            str.getChars(0, string.length(), chars, offset);

            this.size += length;
        }
    }
}
