/*
 * Declares a view for editing one float setting. setup supplies its address, information text,
 * not-set support, cached value and limits; the value, listener and constraints are then read or
 * changed through the other methods.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

public interface FloatValueView2 {

    void setup(
            LevelLocator featureAddress,
            CharSequence informationText,
            boolean supportsNotSet,
            Float cachedValue,
            FloatConstraints constraints);

    void setListener(FloatValueCallback callback);

    void dismiss();

    void reset();

    Float getValue();

    void setValue(float value);

    void setConstraints(FloatConstraints constraints);
}
