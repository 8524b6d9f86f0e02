/*
 * Function1 adapter around a mapper, picked by mode. Mode 0 passes a History through the mapper
 * and returns the result cast to Date. Any other mode passes a MonetizationFeature and always
 * returns Unit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction13 implements Function1 {
    public final int mode;
    public final Function1 mapper;

    public SwitchFunction13(int mode, Function1 mapper) {
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object data) {
        switch (this.mode) {
            case 0: {
                History history = (History) data;
                // getClass throws NullPointerException on null input before the mapper is called;
                // the default branch does the same.
                history.getClass();
                // A mapper that returns anything other than a Date or null fails here with
                // ClassCastException.
                return (Date) this.mapper.invoke(history);
            }
            default: {
                MonetizationFeature initialState = (MonetizationFeature) data;
                initialState.getClass();
                // The mapper's result is discarded.
                this.mapper.invoke(initialState);
                return Unit.INSTANCE;
            }
        }
    }
}
