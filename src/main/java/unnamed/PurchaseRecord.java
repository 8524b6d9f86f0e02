/*
 * Data holder for a purchase: a flag, an options marker, Play Billing entries and a details list.
 * The nested details type is built from a mutable Builder, and no field is checked.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;

public final class PurchaseRecord {
    public boolean flag;
    public Unspecified options;
    public zzbw entries;
    public ArrayList detailsList;

    public static final class PurchaseDetails {
        public final ProtoEvent details;
        public final String orderId;

        /**
         * Copies the builder's current details and order id, so later changes to the builder
         * fields do not reach this instance.
         */
        public PurchaseDetails(Builder builder) {
            this.details = builder.details;
            this.orderId = builder.orderId;
        }

        public static final class Builder {
            public ProtoEvent details;
            public String orderId;
        }
    }

    public static final class Unspecified {
    }
}
