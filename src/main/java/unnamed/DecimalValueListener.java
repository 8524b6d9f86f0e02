package unnamed;

import java.math.BigDecimal;

public interface DecimalValueListener {
    void onValueChanged(BigDecimal value, boolean flag);
}
