/*
 * Function whose behaviour is picked by caseId: 0 forwards the input to the wrapped
 * DispatchingFunction and casts the result to TemperatureItem; any other id reads the input as a
 * Ticket and returns its device's features from the FeatureRoomModel's installation model.
 */
package unnamed;

import java.util.function.Function;

public final class SwitchFunction2 implements Function {
    public final int caseId;

    public final Object target;

    public SwitchFunction2(Object target, int id) {
        this.caseId = id;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = caseId;
        Object ticketMapping = target;
        switch (i) {
            case 0:
                return (TemperatureItem) ((DispatchingFunction) ticketMapping).invoke(obj);
            default:
                FeatureRoomModel model = (FeatureRoomModel) ticketMapping;
                Ticket ticket = (Ticket) obj;
                return model.installationModel.getFeaturesByDeviceId(ticket.deviceId);
        }
    }
}
