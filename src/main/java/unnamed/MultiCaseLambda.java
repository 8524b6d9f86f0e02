/*
 * Packs several unrelated one-argument lambda bodies into one Function1. The constructor captures
 * a receiver, two extra arguments and a case id; invoke casts those captures and its input to the
 * types the chosen case expects. Cases 0, 1 and 2 are explicit, and any other id runs the default
 * branch. Cases 0, 2 and the default build and return Rx chains, while case 1 resolves plan
 * resources right away and returns a value or null.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import com.zenbetor.viconnect.logic.systemconsolidator.SystemConsolidatorSource;

import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableResumeNext;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiCaseLambda implements Function1 {
    /**
     * Selects the body in invoke; the captured objects must match that case's casts or a
     * ClassCastException is thrown.
     */
    public final int id;
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;

    /**
     * The id comes last here although it is the first field read in invoke.
     */
    public MultiCaseLambda(Object receiver, Object arg1, Object arg2, int id) {
        this.id = id;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int caseId = this.id;
        Object second = this.arg2;
        Object first = this.arg1;
        Object target = this.receiver;
        // The case id selects which captured lambda body runs.
        switch (caseId) {
            // Case 0: the receiver is a DoIpCommunication, both captures are strings, and the
            // input is a Boolean flag.
            case 0:
                DoIpCommunication doIpCommunication = (DoIpCommunication) target;
                String firstText = (String) first;
                String secondText = (String) second;
                Boolean enabled = (Boolean) input;
                // onErrorReturnValue supplies FALSE as the fallback status for the flat-map below.
                SingleOperation status = doIpCommunication.getConnectionStatus(true).onErrorReturnValue(Boolean.FALSE);
                SwitchLambda2 switchLambda2 = new SwitchLambda2(firstText, secondText, 5, doIpCommunication);
                RxFunctionAdapter arrowFunction = new RxFunctionAdapter(switchLambda2, 9);
                // The connect step is the status flat-mapped to a completable through
                // SwitchLambda2, then wrapped by applySchedulersCompletable.
                CompletableOperation connect = doIpCommunication.applySchedulersCompletable(status.flatMapToCompletable(arrowFunction));
                CompletableOperation next;
                // Unboxing the flag throws NullPointerException on null input; true saves a new
                // GatewayProfile with its mode set to Disable, and false continues with
                // EmptyCompletable.
                if (enabled) {
                    GatewayProfile profile = new GatewayProfile();
                    EnableState state = EnableState.Disable;
                    ProfileSettings settings = profile.settings;
                    settings.modeProperty.setValue(state, ProfileSettings.properties[0]);
                    next = doIpCommunication.saveValue(profile);
                } else {
                    next = EmptyCompletable.INSTANCE;
                }
                // The save, or the empty step, runs only after the connect step completes.
                CompletableAndThenCompletable completable = connect.then(next);
                ActionLambda4 actionLambda4 = new ActionLambda4(2, enabled, doIpCommunication);
                FunctionAdapter9 functionAdapter9 = new FunctionAdapter9(actionLambda4, 11);
                // Errors from the combined chain are handed to an ActionLambda4 that captures the
                // same flag and communication object.
                return new CompletableResumeNext(completable, functionAdapter9);
            // Case 1: the receiver is package information, the captures are a FreemiumManager and
            // a MonetizationPlan, and the input is the feature details params.
            case 1:
                MonetizationPackageInformation packageInformation = (MonetizationPackageInformation) target;
                FreemiumManager freemiumManager = (FreemiumManager) first;
                MonetizationPlan plan = (MonetizationPlan) second;
                MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams params = (MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams) input;
                // Only dereferences the locator, so a null locator throws NullPointerException
                // here; the resources lookup below is static.
                freemiumManager.locator.getClass();
                MonetizationLocator.PlanResources resources = MonetizationLocator.getPlanResources(plan);
                if (resources != null) {
                    return new FreemiumManager.PlanAccess.BehindPlanAccess(params, packageInformation, resources);
                }
                // A plan without resources is reported and null is returned, so callers of this
                // case must handle null.
                MultiFunctionAdapter2.reportUnexpected(plan, "Feature can be locked only behind known paid plan, but got ");
                return null;
            // Case 2: the input is a list of tabs, and each trigger is switch-mapped to a Single
            // built by ScreenActionHandler from the flows, the config and the tabs.
            case 2:
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) target;
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) first;
                SmartNoteConfig noteConfig = (SmartNoteConfig) second;
                List tabs = (List) input;
                return rxPushAndDismissTriggeredSmartNoteProvider.observeTriggers().switchMapSingle(new FunctionAdapter4(new ScreenActionHandler(smartNoteFlows, noteConfig, tabs), 2));
            // Any id other than 0, 1 or 2 runs here: load the system and device from the
            // repository, then map the result through MultiCaseFunction3 with the system, the data
            // source and the input source.
            default:
                AnalysisDataSource dataSource = (AnalysisDataSource) target;
                String system = (String) first;
                String systemDevice = (String) second;
                SystemConsolidatorSource source = (SystemConsolidatorSource) input;
                SingleOperation single = dataSource.repository.load(system, systemDevice);
                MultiCaseFunction3 multiCaseFunction3 = new MultiCaseFunction3(system, dataSource, source);
                DispatchingFunction dispatchingFunction = new DispatchingFunction(multiCaseFunction3, 12);
                return new io.reactivex.internal.operators.single.SingleMap(single, dispatchingFunction);
        }
    }
}
