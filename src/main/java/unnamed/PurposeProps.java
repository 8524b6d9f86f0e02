/*
 * Immutable value that pairs a TCF purpose with two checked flags; equality, hashing and text all
 * use the three fields.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;

public final class PurposeProps {
    public final boolean checked;
    public final boolean legitimateInterestChecked;
    public final TCFPurpose purpose;

    public PurposeProps(boolean checked, boolean legitimateInterestChecked, TCFPurpose purpose) {
        this.checked = checked;
        this.legitimateInterestChecked = legitimateInterestChecked;
        this.purpose = purpose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurposeProps)) {
            return false;
        }
        PurposeProps purposeProps = (PurposeProps) obj;
        // Two instances are equal only when both flags match and the purposes are equal. purpose
        // is dereferenced here and in hashCode, so it must not be null.
        return this.checked == purposeProps.checked && this.legitimateInterestChecked == purposeProps.legitimateInterestChecked && this.purpose.equals(purposeProps.purpose);
    }

    @Override
    public final int hashCode() {
        // The checked hash and the legitimate interest flag are combined through
        // HashCodes.hashBoolean, then the purpose hash is added, so equal instances hash alike.
        return this.purpose.hashCode() + HashCodes.hashBoolean(Boolean.hashCode(this.checked) * 31, 31, this.legitimateInterestChecked);
    }

    @Override
    public final String toString() {
        return "PurposeProps(checked=" + this.checked + ", legitimateInterestChecked=" + this.legitimateInterestChecked + ", purpose=" + this.purpose + ")";
    }
}
