/*
 * Chooses the presenter's next step from a gateway verification result during commissioning. Tags
 * are checked first: a missing-certificate tag only hides progress, and a prohibited NB-IoT
 * registration tag shows an error step with a retry option. Otherwise, access point credentials
 * are mapped from the gateway group and stored. Groups other than HeatBox2OpenTherm then start
 * connecting the gateway with the held id and key. HeatBox2OpenTherm instead checks registration
 * and credential status before updating the busy state. Each branch returns, so one result applies
 * exactly one outcome.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerificationTag;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class GatewayVerificationHandler implements Consumer {

    public final AbstractGatewayVerificationPresenter presenter;
    public final String gatewayId;
    public final String gatewayKey;
    public final Function1 credentialsMapper;

    public GatewayVerificationHandler(AbstractGatewayVerificationPresenter abstractGatewayVerificationPresenter, String str, String str2, Function1 function1) {
        this.presenter = abstractGatewayVerificationPresenter;
        this.gatewayId = str;
        this.gatewayKey = str2;
        this.credentialsMapper = function1;
    }

    @Override
    public final void accept(Object value) {
        AbstractGatewayVerificationPresenter abstractGatewayVerificationPresenter = this.presenter;
        GatewayVerification gatewayVerification = (GatewayVerification) value;
        gatewayVerification.getClass();
        CommissioningView2 commissioningView2 = abstractGatewayVerificationPresenter.installationService;
        BaseScreenView screen = abstractGatewayVerificationPresenter.view;
        List list = gatewayVerification.tags;
        GatewayGroup gatewayGroup = gatewayVerification.getGroup();
        // The tag checks come before the credentials are stored, so a tagged result leaves them
        // untouched. If both tags are present, the certificate tag wins.
        if (list.contains(GatewayVerificationTag.Hb2MissingCertificate)) {
            ((CommissioningResultView) screen).hideProgress();
            return;
        }
        if (list.contains(GatewayVerificationTag.RegistrationProhibitedInternalNBIoT)) {
            ((CommissioningResultView) screen).showStepProgress(R.string.screen_commissioning_component_registration_prohibited_internal_nb_iot_message, R.string.common_tryAgain, R.string.screen_commissioning_component_wrong_serial_number_title);
            return;
        }
        // Runs for every untagged result, before the group branch, so both paths below start with
        // the mapped credentials set.
        commissioningView2.setAccessPointCredentials((AccessPointCredentials) this.credentialsMapper.invoke(gatewayGroup));
        if (GatewayGroup.HeatBox2OpenTherm != gatewayGroup) {
            // The connect completable is subscribed through a SafeCompletableObserver that
            // forwards subscription, completion and error to presenter callbacks, each using
            // variant 0.
            Completable completable = Completable.wrap(abstractGatewayVerificationPresenter.toCompletable(commissioningView2.connectGateway(this.gatewayId, this.gatewayKey)));
            SafeCompletableObserver loggingObserver = new SafeCompletableObserver();
            loggingObserver.addDisposableConsumer(new CallbackConsumer2(abstractGatewayVerificationPresenter, 0));
            loggingObserver.addCompleteAction(new RunnableTask2(abstractGatewayVerificationPresenter, 0));
            loggingObserver.addErrorConsumer(new ConsumerTask(abstractGatewayVerificationPresenter, 0));
            completable.subscribe(loggingObserver);
            return;
        }
        // An already registered HeatBox2OpenTherm gateway shows failure without checking its
        // credentials.
        if (commissioningView2.isGatewayRegistered()) {
            ((CommissioningResultView) screen).showFailure();
            return;
        }
        GatewayVerification.GatewayCredentialsStatus gatewayCredentialsStatus = gatewayVerification.credentialsStatus;
        // Any status other than Valid goes to the presenter. Only Valid reaches the busy update,
        // which mirrors whether the current setup step is a busy step.
        if (gatewayCredentialsStatus != GatewayVerification.GatewayCredentialsStatus.Valid) {
            abstractGatewayVerificationPresenter.handleCredentialsStatus(gatewayCredentialsStatus);
            return;
        }
        ((CommissioningResultView) screen).setBusy(commissioningView2.getSetupStep().isBusyStep());
    }
}
