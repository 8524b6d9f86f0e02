/*
 * Immutable value of five nullable Floats with null-aware equality and hashing over all five
 * fields, plus a toString that labels them c through g.
 */
package unnamed;

import java.util.Objects;

public final class FloatQuintuple extends ValueBase {
    public final Float first;
    public final Float fourth;
    public final Float fifth;
    public final Float second;
    public final Float inner;

    /**
     * Arguments go in order to inner, first, second, fourth and fifth, and that same order drives
     * equals, hashCode and toString.
     */
    public FloatQuintuple(Float f10, Float f11, Float f12, Float f13, Float f14) {
        this.inner = f10;
        this.first = f11;
        this.second = f12;
        this.fourth = f13;
        this.fifth = f14;
    }

    @Override
    public final boolean equals(Object obj) {
        Float f10;
        if (obj instanceof FloatQuintuple) {
            FloatQuintuple mediaItem = (FloatQuintuple) obj;
            f10 = this.inner;
            if (Objects.equals(f10, mediaItem.inner) && Objects.equals(this.first, mediaItem.first) && Objects.equals(this.second, mediaItem.second) 
                    && Objects.equals(this.fourth, mediaItem.fourth) && Objects.equals(this.fifth, mediaItem.fifth)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order:
        // (((h(inner)*31+h(first))*31+h(second))*31+h(fourth))*31+h(fifth). A null field hashes to
        // 0, so five nulls give 0, and large values wrap on int overflow.
        return Objects.hashCode(this.fifth) + ((Objects.hashCode(this.fourth) + 
               ((Objects.hashCode(this.second) + ((Objects.hashCode(this.first) + (Objects.hashCode(this.inner) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        Object[] values = new Object[5];
        int i = 0;
        values[0] = this.inner;
        values[1] = this.first;
        values[2] = this.second;
        values[3] = this.fourth;
        values[4] = this.fifth;
        String[] names;
        // The name string is a constant, so split always runs and yields five names that pair with
        // values by index. For example, the output reads FloatQuintuple[c=1.0, d=null, e=2.0,
        // f=null, g=3.0].
        if ("c;d;e;f;g".length() == 0) {
            names = new String[0];
        } else {
            names = "c;d;e;f;g".split(";");
        }
        StringBuilder builder = new StringBuilder();
        builder.append(FloatQuintuple.class.getSimpleName());
        builder.append("[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
