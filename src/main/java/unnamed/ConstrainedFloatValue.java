/*
 * A float-valued tree node that carries a unit, value constraints, a boxed default value and a
 * read-only flag.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface ConstrainedFloatValue extends TreeNode3<ConstrainedFloatValue> {
    Unit getUnit();

    FloatConstraints getConstraints();

    Float getDefaultValue();

    boolean isReadOnly();
}
