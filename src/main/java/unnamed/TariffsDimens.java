/*
 * Holds one dimension, a 196 dp base price billing period picker height, with value-style
 * equality: every TariffsDimens equals every other, hashes the same, and prints that height.
 */
package unnamed;

public final class TariffsDimens {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TariffsDimens && ComposeJavaInterop.dpEquals(196.0F, 196.0F);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(196.0F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TariffsDimens(basePriceBillingPeriodPickerHeight=");
        sb.append(ComposeJavaInterop.dpToString(196.0F));
        sb.append(')');
        return sb.toString();
    }
}
