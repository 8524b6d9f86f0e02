/*
 * Value source that reports its set of TcuCapability entries.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.TcuCapability;

import java.util.Set;

public interface TcuCapabilityProvider extends ValueSource5 {
    Set<TcuCapability> getTcuCapabilities();
}
