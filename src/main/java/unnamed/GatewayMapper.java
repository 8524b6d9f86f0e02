/*
 * Java Function mapping each Gateway input to its serial; other inputs fail the cast.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Gateway;

import java.util.function.Function;

public final class GatewayMapper implements Function {
    @Override
    public final Object apply(Object value) {
        return ((Gateway) value).getSerial();
    }
}
