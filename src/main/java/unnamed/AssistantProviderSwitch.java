/*
 * Dagger factory whose get builds one of two objects from the same four providers, chosen by kind.
 * Kind 0 asks each provider for a value and passes the session, API factory, live-update channel
 * and features service to a new ApiSessionService. Any other kind takes the text setter stored
 * directly in the first provider and the view from the second provider cast to IndexedSupplier4.
 * It then builds a ScheduleAssistantPresenter with those, a schedule context and Resources. Every
 * call constructs a new object; nothing is cached here.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import javax.inject.Provider;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantPresenter;
import dagger.internal.Factory;

public final class AssistantProviderSwitch implements Factory {
    /**
     * Fixed at construction; 0 selects the session service branch and every other value, negatives
     * included, the presenter branch.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;

    public AssistantProviderSwitch(InstanceFactory instanceFactory, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, int kind) {
        this.kind = kind;
        // Declared as InstanceFactory because the presenter branch reads its stored instance field
        // instead of calling get.
        this.firstProvider = instanceFactory;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        int i = kind;
        Provider provider3 = fourthProvider;
        Provider provider32 = thirdProvider;
        Provider provider33 = secondProvider;
        Provider provider34 = firstProvider;
        switch (i) {
            case 0:
                Session session = (Session) provider34.get();
                ZenbetorApiFactory zenbetorApiFactory = (ZenbetorApiFactory) provider33.get();
                EverestLiveUpdateChannel everestLiveUpdateChannel = (EverestLiveUpdateChannel) provider32.get();
                FeaturesService featuresService = (FeaturesService) provider3.get();
                return new ApiSessionService(session, zenbetorApiFactory, everestLiveUpdateChannel, featuresService);
            default:
                // The presenter branch needs the first provider to hold a TextValueSetter and the
                // second to be an IndexedSupplier4, or the casts throw ClassCastException.
                TextValueSetter textValueSetter = (TextValueSetter) ((InstanceFactory) provider34).instance;
                ScheduleAssistantView scheduleAssistantView = (ScheduleAssistantView) ((IndexedSupplier4) provider33).get();
                ScheduleAssistantContext scheduleAssistantContext = (ScheduleAssistantContext) provider32.get();
                Resources resources = (Resources) provider3.get();
                return new ScheduleAssistantPresenter(textValueSetter, scheduleAssistantView, scheduleAssistantContext, resources);
        }
    }
}
