/*
 * Value object for one subscription: its id, expiry and start dates, context and source. copy
 * builds a modified instance in which a bit mask decides per field whether the old value is kept.
 * equals compares all five fields, and hashCode combines them with the usual factor of 31. Both
 * dereference every field, so a null field makes them throw NullPointerException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;

import java.util.Date;

public final class MonetizationSubscriptionState {
    public final SubscriptionId subscriptionId;
    public final Date expiryDate;
    public final Date startDate;
    public final MonetizationSubscriptionContext context;
    public final String source;

    public MonetizationSubscriptionState(SubscriptionId subscriptionId, Date date, Date date2, MonetizationSubscriptionContext monetizationSubscriptionContext, String str) {
        this.subscriptionId = subscriptionId;
        this.expiryDate = date;
        this.startDate = date2;
        this.context = monetizationSubscriptionContext;
        this.source = str;
    }

    // Set bits of mask keep the value of state instead of the given one.
    public static MonetizationSubscriptionState copy(MonetizationSubscriptionState state, SubscriptionId subscriptionId, Date expiryDate, MonetizationSubscriptionContext context, String source, int mask) {
        // Bit 1 keeps the id, bit 2 the expiry date and bit 0x10 the source; mask 3 keeps the id
        // and expiry and takes the given source.
        SubscriptionId newSubscriptionId = (mask & 1) != 0 ? state.subscriptionId : subscriptionId;
        Date newExpiryDate = (mask & 2) != 0 ? state.expiryDate : expiryDate;
        // The start date is always copied from state; there is no parameter for it.
        Date startDate = state.startDate;
        String newSource = (mask & 0x10) != 0 ? state.source : source;
        state.getClass();
        // The context is always the given one; the mask has no bit for it.
        return new MonetizationSubscriptionState(newSubscriptionId, newExpiryDate, startDate, context, newSource);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonetizationSubscriptionState)) {
            return false;
        }
        MonetizationSubscriptionState monetizationSubscriptionState = (MonetizationSubscriptionState) obj;
        return this.subscriptionId.equals(monetizationSubscriptionState.subscriptionId) && this.expiryDate.equals(monetizationSubscriptionState.expiryDate) && this.startDate.equals(monetizationSubscriptionState.startDate) && this.context.equals(monetizationSubscriptionState.context) && this.source.equals(monetizationSubscriptionState.source);
    }

    public final int hashCode() {
        // Computes (((id*31 + expiry)*31 + start)*31 + context)*31 + source, with the id hashed
        // through getValue().
        return this.source.hashCode() + ((this.context.hashCode() + ((this.startDate.hashCode() + ((this.expiryDate.hashCode() + (this.subscriptionId.getValue().hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MonetizationSubscriptionState(subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
