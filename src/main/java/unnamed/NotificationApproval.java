/*
 * Immutable value pairing a notification approval type and subtype with an approved flag;
 * equality, hashing and text all use these three fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalSubtype;
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalType;

public final class NotificationApproval {
    public final boolean isApproved;
    public final NotificationApprovalSubtype subType;
    public final NotificationApprovalType type;

    public NotificationApproval(NotificationApprovalType notificationApprovalType, NotificationApprovalSubtype notificationApprovalSubtype, boolean approved) {
        this.type = notificationApprovalType;
        this.subType = notificationApprovalSubtype;
        this.isApproved = approved;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof NotificationApproval) {
            NotificationApproval other = (NotificationApproval) object;
            // Enum fields compare by reference, which matches equals for enum constants; null
            // equals only null.
            if (this.type != other.type) {
                return false;
            }
            if (this.subType != other.subType) {
                return false;
            }
            if (this.isApproved != other.isApproved) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is (hash(type)*31 + hash(subType))*31 + Boolean.hashCode(isApproved), with null
        // fields counting 0; both enums null and approved true give 1231, false gives 1237. Enum
        // hashes are identity-based, so values differ between runs.
        int n;
        Object object = this.type;
        int n2 = 0;
        if (object == null) {
            n = 0;
        } else {
            n = ((Enum) object).hashCode();
        }
        object = this.subType;
        if (object != null) {
            n2 = ((Enum) object).hashCode();
        }
        n = (n * 31 + n2) * 31;
        return Boolean.hashCode(this.isApproved) + n;
    }

    @Override
    public final String toString() {
        // Produces NotificationApproval(type=<type>, subType=<subType>, isApproved=true) from the
        // enums' toString, printing null for a missing field.
        return new StringBuilder("NotificationApproval(type=").append(this.type).append(", subType=").append(this.subType)
                .append(", isApproved=").append(this.isApproved).append(")").toString();
    }
}
