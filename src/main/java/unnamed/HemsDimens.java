/*
 * Holds the sizes for the details doughnut: a height picked once from a flags mask, plus a fixed
 * 15 line width and a fixed 172 scenario switcher height that exist only inside equals, hashCode
 * and toString. For example, a mask of 3 gives 140 and a mask of 1 gives 180.
 */
package unnamed;

public final class HemsDimens {

    public final float detailsDoughnutHeight;

    public HemsDimens(int defaultsMask) {
        // bit 2 of the mask picks the 140 height instead of 180
        this.detailsDoughnutHeight = (defaultsMask & 2) != 0 ? 140.0F : 180.0F;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HemsDimens)) return false;
        HemsDimens that = (HemsDimens) other;
        // The first and last terms compare a fixed value with itself, so the height is what
        // separates two instances.
        return ComposeJavaInterop.dpEquals(15f, 15f) && ComposeJavaInterop.dpEquals(this.detailsDoughnutHeight, that.detailsDoughnutHeight) && ComposeJavaInterop.dpEquals(172f, 172f);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(15f);
        result = result * 31 + Float.hashCode(detailsDoughnutHeight);
        result = result * 31 + Float.hashCode(172f);
        return result;
    }


    @Override
    public String toString() {
        String lineWidth = ComposeJavaInterop.dpToString(15f);
        String height = ComposeJavaInterop.dpToString(detailsDoughnutHeight);
        String switcherHeight = ComposeJavaInterop.dpToString(172f);
        StringBuilder sb = new StringBuilder();
        sb.append("HemsDimens(detailsDoughnutLineWidth=");
        sb.append(lineWidth);
        sb.append(", detailsDoughnutHeight=");
        sb.append(height);
        sb.append(", scenarioSwitcherHeight=");
        sb.append(switcherHeight);
        sb.append(")");
        return sb.toString();
    }
}
