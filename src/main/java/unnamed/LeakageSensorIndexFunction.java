/*
 * Int key extractor that returns a leakage sensor model's index. It throws ClassCastException for
 * any other object.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;

import java.util.function.ToIntFunction;

public final class LeakageSensorIndexFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((LeakageSensorModel) obj).getIndex();
    }
}
