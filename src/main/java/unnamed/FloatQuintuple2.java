/*
 * Immutable value holding five nullable Float fields, with field-by-field equality, a 31-based
 * hash and a record-style toString. All three methods use the fields in the same fixed order, so
 * equal objects always get equal hashes.
 */
package unnamed;

import java.util.Objects;

public final class FloatQuintuple2 extends ValueBase {
    public final Float first;
    public final Float second;
    public final Float third;
    public final Float fourth;
    public final Float fifth;

    public FloatQuintuple2(Float f, Float f2, Float f3, Float f4, Float f5) {
        this.first = f;
        this.second = f2;
        this.third = f3;
        this.fourth = f4;
        this.fifth = f5;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not a FloatQuintuple2, including null, is unequal. Objects.equals is
        // null-safe per field, and Float.equals treats NaN as equal to NaN but 0.0f as different
        // from -0.0f.
        if (!(other instanceof FloatQuintuple2)) {
            return false;
        }
        FloatQuintuple2 quintuple = (FloatQuintuple2) other;
        return Objects.equals(this.first, quintuple.first) && Objects.equals(this.second, quintuple.second) && Objects.equals(this.third, quintuple.third) && Objects.equals(this.fourth, quintuple.fourth) && Objects.equals(this.fifth, quintuple.fifth);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash ((((h1*31+h2)*31+h3)*31+h4)*31+h5), where a null field contributes 0.
        // For example, all five fields null give 0.
        int i = Objects.hashCode(this.first) * 31;
        return ((((((i + Objects.hashCode(this.second)) * 31) + Objects.hashCode(this.third)) * 31) + Objects.hashCode(this.fourth)) * 31) + Objects.hashCode(this.fifth);
    }

    @Override
    public final String toString() {
        Object[] objArr = {this.first, this.second, this.third, this.fourth, this.fifth};
        String name = FloatQuintuple2.class.getSimpleName();
        // The labels are split on ';' and paired by position with objArr, so there must be exactly
        // five of them. Output looks like FloatQuintuple2[c=1.0, d=null, e=2.0, f=null, g=3.0].
        String msg = "c;d;e;f;g";
        String[] array = msg.length() == 0 ? new String[0] : msg.split(";");
        String[] varNames = array;
        StringBuilder sb = new StringBuilder();
        sb.append(name).append("[");
        int arrayLength = varNames.length;
        for (int i = 0; i < arrayLength; i = i + 1) {
            String varName = varNames[i];
            sb.append(varName).append("=").append(objArr[i]);
            // The separator goes after every label except the last, so no trailing comma is
            // written before ']'.
            if (i != varNames.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
