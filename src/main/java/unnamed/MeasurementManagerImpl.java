/*
 * Builds the common measurement wrapper from the platform MeasurementManager system service. If
 * getSystemService returns null, requireNonNull throws NullPointerException and construction
 * fails.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon;

import java.util.Objects;

public final class MeasurementManagerImpl extends MeasurementManagerImplCommon {
    public MeasurementManagerImpl(Context context) {
        super((MeasurementManager) Objects.requireNonNull((MeasurementManager) context.getSystemService(MeasurementManager.class)));
    }
}
