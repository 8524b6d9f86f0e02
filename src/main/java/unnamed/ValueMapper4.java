/*
 * A single Function1 whose kind field picks one of five unrelated mappings: a tariff's working
 * price cast to DynamicPrice, a feed-in installation's inverter value, a fixed gas icon resource
 * id, whether a write error can be retried, or a ValueHolder's value.
 */
package unnamed;

import com.zenbetor.vicommunication.ViConnection;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;

import kotlin.jvm.functions.Function1;

public final class ValueMapper4 implements Function1 {
    public final int kind;

    public ValueMapper4(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Tariff it = (Tariff) obj;
                WorkingPrice workingPrice = it.getWorkingPrice();
                // Throws ClassCastException if the tariff's working price is not a DynamicPrice.
                return (DynamicPrice) workingPrice;
            }
            case 1: {
                FeedInInstallation it2 = (FeedInInstallation) obj;
                FeedInInverter inverter = it2.getInverter();
                return inverter.value;
            }
            case 2:
                // The input is ignored, and the drawable id is returned boxed.
                return com.zenbetor.vicare.R.drawable.ic_gas;
            case 3:
                return ViConnection.isWriteRetryable((Throwable) obj);
            default:
                return ((ValueHolder) obj).value;
        }
    }
}
