/*
 * Extends the support request service with reactive builders: request and flow sources, email
 * intent data for smart notes and device errors, and a Completable that sends feedback.
 */
package unnamed;

import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.supportrequest.SupportRequestService;

import io.reactivex.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface SupportRequestSource extends SupportRequestService {
    io.reactivex.internal.operators.single.SingleMap createRequest();

    SingleFlatMapMaybe createFlow();

    Single<EmailIntentBuilder.EmailIntentData> buildSmartNoteEmail(BackendSmartNote backendSmartNote);

    Completable buildEmailMessage(Feedback feedback);

    Single<EmailIntentBuilder.EmailIntentData> buildDeviceErrorEmail(DeviceError deviceError);
}
