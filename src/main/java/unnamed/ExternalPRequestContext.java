/*
 * Value object around one nullable origin product id; equality, hash and string form depend only
 * on that id. Equality accepts any instance of the library base type and reads its id through the
 * getter.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ExternalPRequestContext extends com.google.android.datatransport.cct.internal.ExternalPRequestContext {
    public final Integer originAssociatedProductId;

    @Override
    public final Integer getOriginAssociatedProductId() {
        return this.originAssociatedProductId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.google.android.datatransport.cct.internal.ExternalPRequestContext) {
            Integer num = this.originAssociatedProductId;
            // A null id equals only another null id.
            if (num != null) {
                if (!num.equals(((com.google.android.datatransport.cct.internal.ExternalPRequestContext) obj).getOriginAssociatedProductId())) {
                    return false;
                }
            } else if (((com.google.android.datatransport.cct.internal.ExternalPRequestContext) obj).getOriginAssociatedProductId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the id's hash XOR 1000003, or 1000003 for a null id; id 5 gives 5 ^ 1000003
        // = 1000006.
        int i = 1000003;
        Integer num = this.originAssociatedProductId;
        if (num == null) {
            return i;
        }
        return num.hashCode() ^ i;
    }

    @NonNull
    public final String toString() {
        // Id 7 gives ExternalPRequestContext{originAssociatedProductId=7}; a null id prints null.
        StringBuilder stringBuilder = new StringBuilder("ExternalPRequestContext{originAssociatedProductId=");
        stringBuilder.append(this.originAssociatedProductId);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }
}
