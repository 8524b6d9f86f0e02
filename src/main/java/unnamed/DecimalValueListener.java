/*
 * Callback that receives a BigDecimal value together with a boolean flag.
 */
package unnamed;

import java.math.BigDecimal;

public interface DecimalValueListener {
    void setDecimalValue(BigDecimal value, boolean flag);
}
