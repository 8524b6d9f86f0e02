/*
 * Starts a help center data load. It first publishes a copy of the current screen state with its
 * first flag set to true. It then zips four asynchronous results into one value that is passed to
 * showData on the view model: whether the installation grants contractor access, the user, the
 * session and the general onboarding state. An error from any of the four goes to a separate
 * handler instead. The returned subscription lets the caller dispose the load.
 */
package com.zenbetor.vicare.screen.helpcenter;

import com.zenbetor.vicare.service.onboarding.OnboardingManager;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;

import unnamed.CallbackAdapter8;
import unnamed.DefaultingSingle;
import unnamed.FallbackSingle;
import unnamed.FunctionWrapper3;
import unnamed.HelpCenterStateFactory;
import unnamed.LambdaDispatcher13;
import io.reactivex.Maybe;
import unnamed.MaybeFallback;
import unnamed.ResultMapper6;
import io.reactivex.Single;

public final class FetchHelpCenterDataAction implements Function0 {

    public final HelpCenterViewModel viewModel;

    public FetchHelpCenterDataAction(HelpCenterViewModel helpCenterViewModel) {
        this.viewModel = helpCenterViewModel;
    }

    @Override
    public final Object invoke() {
        HelpCenterViewModel viewModel = this.viewModel;
        // Reading and republishing the state under the view model's lock keeps another
        // synchronized update from landing in between and then being overwritten by this copy.
        synchronized (viewModel) {
            HelpCenter.ScreenState state = viewModel.getViewState();
            viewModel.screenStateSubject.onNext(state.copy(true, state.getShowAISearchBarProgress(), state.getShowFeedbackSection(), state.getShowTechnicalSupport(), state.getShowFeedbackOption(), state.getShowUserTestsRegistration(), state.getShowTechnicalDocumentation(), state.getShowOnboarding(), state.isContractorVisible(), state.getContractors(), state.getContractorPhonesToSelect(), state.getContractorEmailsToSelect(), state.getContractorCardsData(), state.getBrandPageUrl(), state.getFaqUrl(), state.getShowAISearchBar(), state.getDevices(), state.getRecentSearches()));
        }
        Maybe installation = viewModel.tickets.forInstallation();
        HelpCenterViewModel$fetchIfInstallationHasContractorAccess$1 hasContractorAccess = new HelpCenterViewModel$fetchIfInstallationHasContractorAccess$1(1, viewModel, HelpCenterViewModel.class, "hasContractorAccess", "hasContractorAccess(Lcom/zenbetor/viconnect/logic/installation/value/Installation;)Z", 0);
        ContractorAccessMapper mapper = new ContractorAccessMapper(hasContractorAccess);
        // The installation result is mapped through hasContractorAccess. The adapter casts that
        // result to Boolean before it goes downstream.
        io.reactivex.internal.operators.maybe.MaybeMap contractorAccess = new io.reactivex.internal.operators.maybe.MaybeMap<>(installation, mapper);
        Boolean fallback = Boolean.FALSE;
        Functions.r fallbackValue = new Functions.r<>(fallback);
        // false is supplied both as the fallback value and as the toSingle default, which gives
        // the access flag a default of false.
        DefaultingSingle hasAccess = new MaybeFallback<>(contractorAccess, fallbackValue).toSingle(fallback);
        SingleResumeNext user = viewModel.dataSource.getUser();
        SingleResumeNext session = viewModel.userSession.fetchSession();
        Single onboarding = viewModel.onboardingManager.observeOnboarding(OnboardingManager.Type.General);
        ResultMapper6 resultMapper = new ResultMapper6(16);
        FunctionWrapper3 mapFunction = new FunctionWrapper3(resultMapper, 2);
        FallbackSingle onboardingResult = new io.reactivex.internal.operators.single.SingleMap<>(onboarding, mapFunction).n(fallback);
        HelpCenterStateFactory stateFactory = new HelpCenterStateFactory();
        // zip waits for all four sources and emits one combined value only if each one succeeds.
        // The first error disposes the other sources and goes to the error handler.
        Single zipped = Single.zip(hasAccess, user, session, onboardingResult, new CallbackAdapter8(stateFactory, 3));
        HelpCenterViewModel$onStart$2$3 helpCenterViewModel$onStart$2$3 = new HelpCenterViewModel$onStart$2$3(1, viewModel, HelpCenterViewModel.class, "showData", "showData(Lcom/zenbetor/vicare/screen/helpcenter/HelpCenterViewModel$HelpCenterData;)V", 0);
        return SubscribersKt.subscribeBy(zipped, new LambdaDispatcher13(viewModel, 18), helpCenterViewModel$onStart$2$3);
    }
}
