/*
 * Chooses and builds the text of a service-contact email, returned as
 * EmailIntentBuilder.EmailIntentData of body and subject. It is called with a user, a gateway
 * model and two AtomicReferences holding an address and a device-error descriptor. It uses
 * device-error content when both a device error and a descriptor are present. Otherwise it uses
 * smart-note content chosen by note type. With neither an error nor a note, or with an unsupported
 * note type, it calls an error helper instead of returning data.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder;
import com.zenbetor.vicare.service.error.impl.ServiceContactManagerImpl;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.User;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function4;

public final class ServiceEmailFactory implements Function4 {

    public final DeviceError deviceError;
    public final BackendSmartNote smartNote;
    public final ServiceContactManagerImpl contactManager;

    public ServiceEmailFactory(ServiceContactManagerImpl contactManager, DeviceError deviceError, BackendSmartNote smartNote) {
        this.contactManager = contactManager;
        this.deviceError = deviceError;
        this.smartNote = smartNote;
    }

    @Override
    public final Object invoke(Object userArg, Object modelArg, Object addressArg, Object descriptorArg) {
        User user = (User) userArg;
        GatewayModel gatewayModel = (GatewayModel) modelArg;
        AtomicReference atomicReference = (AtomicReference) addressArg;
        AtomicReference atomicReference2 = (AtomicReference) descriptorArg;
        // All four arguments are null-checked. The address inside its reference is not checked and
        // is passed to the content builders as is.
        user.getClass();
        gatewayModel.getClass();
        atomicReference.getClass();
        atomicReference2.getClass();
        Resources resources = contactManager.resources;
        resources.getClass();

        DeviceError deviceError = this.deviceError;
        LabeledItem2 content;
        // A device error without a descriptor falls back to the smart note. Content is then built
        // from the note, even though an error exists.
        if (deviceError == null || atomicReference2.get() == null) {
            BackendSmartNote smartNote = this.smartNote;
            if (smartNote == null) {
                CrashlyticsBuildIdParser.throwIllegalState("Cannot create intent from input params");
                return null;
            }
            BackendSmartNote.SmartNoteType type = smartNote.type;
            switch (type) {
                case HeatingRod: {
                    Object value = atomicReference.get();
                    content = new HeatingRodEmailContent(resources, smartNote, user, gatewayModel, (Address) value);
                    break;
                }
                case MaintenanceNeeded:
                case MaintenanceNeededIn30Days:
                // All three maintenance variants share one content class. The note passed in still
                // carries its own type.
                case MaintenanceNeededIn45Days: {
                    Object value2 = atomicReference.get();
                    content = new MaintenanceEmailContent(resources, smartNote, user, gatewayModel, (Address) value2);
                    break;
                }
                default:
                    // Any other note type is reported as unsupported, with the type value placed
                    // before the message.
                    ArgumentErrors.throwIllegalArgumentPair(type, " is not supported by EmailIntentBuilder");
                    return null;
            }
        } else {
            Object value3 = atomicReference2.get();
            // Re-reads the descriptor reference that the branch condition found non-null.
            if (value3 != null) {
                DeviceErrorDescriptor deviceErrorDescriptor = (DeviceErrorDescriptor) value3;
                // If the gateway model yields a SolarLogPair for the error's device id, content is
                // built from that pair and the descriptor is not used. Otherwise the whole model
                // and the descriptor go to DeviceErrorEmailContent2.
                ProductInfoFormatter.SolarLogPair solarLogPairA = ProductInfoFormatter.findSolarLogPair(gatewayModel, deviceError.deviceId);
                if (solarLogPairA != null) {
                    Object value4 = atomicReference.get();
                    content = new DeviceErrorEmailContent(resources, deviceError, user, solarLogPairA, (Address) value4);
                } else {
                    Object value5 = atomicReference.get();
                    content = new DeviceErrorEmailContent2(resources, deviceError, user, gatewayModel, (Address) value5, deviceErrorDescriptor);
                }
            } else {
                ErrorReporter.throwIllegalState("Required value was null.");
                return null;
            }
        }
        // Each branch that gets here has assigned content, so subject and body come from one
        // LabeledItem2. The data takes the body first, then the subject.
        String subject = content.getSubject();
        return new EmailIntentBuilder.EmailIntentData(content.getBody(), subject);
    }
}
