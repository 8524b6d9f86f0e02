/*
 * Immutable value describing a limit on a device: a float value with its unit, method and
 * limitation type, plus the device id. The constructor null-checks unit, method and type through
 * getClass but accepts any device id. equals and hashCode use all five fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationMethod;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType;

public final class PowerLimitation {
    
    public final String deviceId;
    
    public final float value;
    
    public final Unit unit;
    
    public final LimitationMethod method;
    
    public final LimitationType limitationType;
    
    
    public PowerLimitation(final String s, final float n, final Unit unit, final LimitationMethod limitationMethod, final LimitationType limitationType) {
        unit.getClass();
        limitationMethod.getClass();
        limitationType.getClass();
        this.deviceId = s;
        this.value = n;
        this.unit = unit;
        this.method = limitationMethod;
        this.limitationType = limitationType;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (!(o instanceof PowerLimitation)) {
                return false;
            }
            final PowerLimitation powerLimitation = (PowerLimitation)o;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode; unit, method and type are compared by
            // reference.
            if (!this.deviceId.equals(powerLimitation.deviceId) || Float.compare(this.value, powerLimitation.value) != 0 || this.unit != powerLimitation.unit || this.method != powerLimitation.method || this.limitationType != powerLimitation.limitationType) {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in the order deviceId, value, unit, method, limitationType, multiplying
        // the running total by 31 before each addition; deviceId must be non-null here and in
        // equals.
        return ((this.unit.hashCode() + (Float.hashCode(this.value) + this.deviceId.hashCode() * 31) * 31) * 31 + this.method.hashCode()) * 31 + this.limitationType.hashCode();
    }
    
    @Override
    public String toString() {
        return "PowerLimitation(deviceId=" + this.deviceId + ", value=" + this.value + ", unit=" + this.unit + ", method=" + this.method + ", limitationType=" + this.limitationType + ")";
    }
}
