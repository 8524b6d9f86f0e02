/*
 * Function that casts its input to GatewayModel and returns getMappedValue(), or throws
 * ClassCastException for other types.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.function.Function;

public final class GatewayModelMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((GatewayModel) obj).getMappedValue();
    }
}
