package unnamed;

import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder$EmailIntentData;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.supportrequest.SupportRequestService;

import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

/**
 * This source builds support requests and email data for smart notes, device errors and feedback.
 */
public interface SupportRequestSource extends SupportRequestService {
    io.reactivex.internal.operators.single.a createRequest();

    SingleFlatMapMaybe createFlow();

    RxSingle<EmailIntentBuilder$EmailIntentData> buildSmartNoteEmail(BackendSmartNote backendSmartNote);

    RxCompletable buildEmailMessage(Feedback feedback);

    RxSingle<EmailIntentBuilder$EmailIntentData> buildDeviceErrorEmail(DeviceError deviceError);
}
