/*
 * Value-style class whose dimensions are fixed constants: a 112 dp card height and an 80 dp icon
 * content width. toString prints them, and equals and hashCode depend only on those constants.
 */
package unnamed;

public final class DryContactDeviceDimens {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DryContactDeviceDimens(");

        sb.append("productCardHeight=");
        sb.append(ComposeJavaInterop.dpToString(112.0F));
        sb.append(", ");
        sb.append("productCardIconContentWidth=");
        sb.append(ComposeJavaInterop.dpToString(80.0F));

        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Past this type check the result rests only on constants, so any two instances compare
        // equal.
        if (!(other instanceof DryContactDeviceDimens)) {
            return false;
        }
        if (!ComposeJavaInterop.dpEquals(112.0F, 112.0F)) {
            return false;
        }
        return ComposeJavaInterop.dpEquals(80.0F, 80.0F);
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(112.0F) * 31;
        hash += Float.hashCode(80.0F);
        return hash;
    }
}
