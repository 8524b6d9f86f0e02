/*
 * Contract for a channel that is also a tree node of other channels, exposing its type, id, index,
 * optimization state, allowed values and supported indices. Requests, reads and enabling return Rx
 * Completables, and a CommandStatus is judged by separate done, pending and failed predicates.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.channel.ChannelOptimization;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.List;
import java.util.Set;
import io.reactivex.Completable;

public interface Channel extends TreeNode3<Channel> {
    Completable createRequest(String feature, String s);
    ChannelOptimization getOptimization();
    /**
     * Whether the channel is optimised (can be switched and written).
     */
    default boolean isOptimizationActive() {
        return getOptimization() == ChannelOptimization.Active;
    }
    boolean isCommandDone(CommandStatus commandStatus);
    FeatureToggle2 getSupportedValues();
    FeatureToggle2 getValueFlow();
    Completable getValueFor(String feature);
    Completable getSettingFlow(String feature);
    List<String> getAllowedValues();
    String getId();
    int getIndex();
    ChannelType getType();
    Set<Integer> getSupportedIndices();
    boolean isCommandPending(CommandStatus commandStatus);
    /**
     * Like the other Completable calls here, this signals only completion or an error, never a
     * value.
     */
    Completable setEnabled(boolean enabled);
    boolean isEnabled();
    boolean isCommandFailed(CommandStatus commandStatus);
}
