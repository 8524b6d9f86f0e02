/*
 * Holds one consent vendor and its two check states, with value equality over all three fields.
 * equals, hashCode and toString each use those same fields.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

public final class VendorProps {
    public final boolean checked;
    public final boolean legitimateInterestChecked;
    public final TCFVendor vendor;

    public VendorProps(boolean checked, boolean legitimateInterestChecked, TCFVendor vendor) {
        this.checked = checked;
        this.legitimateInterestChecked = legitimateInterestChecked;
        this.vendor = vendor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VendorProps) {
                VendorProps vendorProps = (VendorProps) obj;
                // Two instances are equal only when both flags match and the vendors are equal;
                // the same instance returns true at once.
                if (this.checked == vendorProps.checked && this.legitimateInterestChecked == vendorProps.legitimateInterestChecked && this.vendor.equals(vendorProps.vendor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, folding the flags through HashCodes.hashBoolean
        // and adding the vendor hash.
        return this.vendor.hashCode() + HashCodes.hashBoolean(Boolean.hashCode(this.checked) * 31, 31, this.legitimateInterestChecked);
    }

    @Override
    public final String toString() {
        boolean checked = this.checked;
        boolean legitimateInterestChecked = this.legitimateInterestChecked;
        TCFVendor tCFVendor = this.vendor;
        // Produces text such as VendorProps(checked=true, legitimateInterestChecked=false,
        // vendor=...), with the vendor's own toString at the end.
        StringBuilder sb = new StringBuilder("VendorProps(checked=");
        sb.append(checked);
        sb.append(", legitimateInterestChecked=");
        sb.append(legitimateInterestChecked);
        sb.append(", vendor=");
        sb.append(tCFVendor);
        sb.append(")");
        return sb.toString();
    }
}
