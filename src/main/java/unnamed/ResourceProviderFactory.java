/*
 * Dagger Factory that returns Resources for id 0 and the InvitationContractorManager for any other
 * id. Both come from the component and pass Preconditions5.requireProvided before being returned.
 * The component is asked again on every get call, so nothing is cached here.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import dagger.internal.Factory;

public final class ResourceProviderFactory implements Factory {
    public final int id;
    public final ScreenViewModel2 component;

    public ResourceProviderFactory(ScreenViewModel2 component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch(this.id) {
            case 0: {
                Resources resources = this.component.getResources();
                Preconditions5.requireProvided(resources);
                return resources;
            }
            default: {
                InvitationContractorManager invitationContractorManager = this.component.getInvitationContractorManager();
                Preconditions5.requireProvided(invitationContractorManager);
                return invitationContractorManager;
            }
        }
    }
}
