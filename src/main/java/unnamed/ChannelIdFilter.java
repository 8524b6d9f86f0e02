/*
 * Predicate that accepts a channel only when its type equals the configured channel type and its
 * id is in the allowed set; both checks must pass.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;

import java.util.HashSet;
import java.util.function.Predicate;

public final class ChannelIdFilter implements Predicate {

    public final ChannelType channelType;

    public final HashSet allowedIds;

    public ChannelIdFilter(ChannelType channelType,
                           HashSet allowedIds) {

        this.channelType = channelType;
        this.allowedIds = allowedIds;
    }

    @Override
    public final boolean test(Object o) {
        // The argument is cast to Channel, so testing any other object throws ClassCastException;
        // an id not present in allowedIds yields false.
        Channel channel = (Channel) o;

        if (channel.getType() == channelType) {

            final String id = channel.getId();

            if (allowedIds.contains(id)) {
                return true;
            }
        }

        // deny channels of another type or with an id that is not allowed
        return false;
    }
}
