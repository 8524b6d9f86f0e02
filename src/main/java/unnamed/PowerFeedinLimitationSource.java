/*
 * Value source that also exposes a PowerFeedinLimitation.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation;

public interface PowerFeedinLimitationSource extends ValueSource5 {
    PowerFeedinLimitation getPowerFeedinLimitation();
}
