/*
 * Control for a float target value: read it, set it with a DhwLevel, set constraints and
 * editability, then commit or reset.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.DhwLevel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

public interface TargetValueControl {
    Float getTarget();

    void reset();

    void setConstraints(FloatConstraints floatConstraints);

    void setEditable(boolean z);

    void setTarget(Float f, DhwLevel dhwLevel);

    void commit();
}
