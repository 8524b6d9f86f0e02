/*
 * A FloatValueSource2 that also exposes its FloatConstraints.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

public interface FloatConstrained extends FloatValueSource2 {
    FloatConstraints getConstraints();
}
