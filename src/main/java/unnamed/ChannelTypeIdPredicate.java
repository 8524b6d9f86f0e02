/*
 * Predicate that accepts a channel only when its type and its id both match the pair given at
 * construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;

import java.util.function.Predicate;

public final class ChannelTypeIdPredicate implements Predicate {
    public final ChannelType channelType;
    public final String channelId;

    public ChannelTypeIdPredicate(ChannelType channelType, String channelId) {
        this.channelType = channelType;
        this.channelId = channelId;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Any object that is not a Channel makes this cast throw ClassCastException.
        Channel channel = (Channel) obj;
        // Type is compared by identity and id by equals, so a channel whose id is null throws
        // NullPointerException here.
        return channel.getType() == this.channelType && channel.getId().equals(this.channelId);
    }
}
