/*
 * Decodes integers packed into the chars of a string, advancing position over each char it reads.
 * A char below 55296 ends a value. Larger chars each add their low 13 bits, every later char
 * shifted 13 bits further left.
 */
package unnamed;

public final class VarintCharReader {
    public final String text;
    public int position;

    public VarintCharReader(String str) {
        this.text = str;
        this.position = 0;
    }

    public final int readPackedInt() {
        String str = this.text;
        int i = this.position;
        this.position = i + 1;
        // Reading past the end of the text throws StringIndexOutOfBoundsException, and position
        // has already been advanced.
        char charAt = str.charAt(i);
        if (charAt < 55296) {
            // Values below 55296 fit in a single char and are returned as is.
            return charAt;
        }
        // Example: char 57345 keeps low bits 1, and a following char 2 gives 1 | (2 << 13) =
        // 16385.
        int i2 = charAt & 8191;
        int i3 = 13;
        while (true) {
            String str2 = this.text;
            int i4 = this.position;
            this.position = i4 + 1;
            char charAt2 = str2.charAt(i4);
            if (charAt2 < 55296) {
                return i2 | (charAt2 << i3);
            }
            i2 |= (charAt2 & 8191) << i3;
            i3 += 13;
        }
    }
}
