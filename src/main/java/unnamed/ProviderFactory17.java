/*
 * Dagger factory shared by three bindings, with selector deciding which object get builds from the
 * three stored sources. Selector 0 builds an AlertListLoader, 1 a DevicePreparationWarningScreen,
 * and any other value a TipNotification. The sources are stored as Factory, but each branch casts
 * them to the concrete provider types it expects, so the constructor's arguments must fit the
 * selector. Every call to get builds a new object.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory17 implements Factory {
    public final int selector;
    public final Factory contextSource;
    public final Factory secondSource;
    public final Factory thirdSource;

    public ProviderFactory17(Factory contextSource, Factory secondSource, Factory thirdSource, int selector) {
        this.selector = selector;
        this.contextSource = contextSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final Object get() {
        int sel = selector;
        // second and third are cast to Provider for all selectors, although branches 0 and 1 cast
        // them again to narrower provider types.
        Provider third = (Provider)thirdSource;
        Provider second = (Provider)secondSource;
        Factory first = contextSource;
        switch (sel) {
            case 0:
                {
                    Context context = (Context) ((ServiceProvider3) first).get();
                    InvitationRepository invitationRepository = (InvitationRepository) ((ServiceFactory8) second).get();
                    NavigationManager navigationManager = (NavigationManager) ((ModuleProvider2) third).get();
                    return new AlertListLoader(context, invitationRepository, navigationManager);
                }
            case 1:
                {
                    // Here the first source must be an InstanceFactory, and its stored instance is
                    // read directly instead of through get.
                    RefreshListener screenRefreshListener = (RefreshListener) ((InstanceFactory) first).instance;
                    ConnectionManager connectionManager = (ConnectionManager) ((ProviderAdapter) second).get();
                    InstallationModelManager installationModelManager = (InstallationModelManager) ((ProviderAdapter2) third).get();
                    return new DevicePreparationWarningScreen(screenRefreshListener, connectionManager, installationModelManager);
                }
            default:
                {
                    Context context = (Context) ((ApplicationComponent.ContextProvider) first).get();
                    NotificationManagerCompat notificationPoster = (NotificationManagerCompat) second.get();
                    // The NotificationIconMapper is created on each call instead of being taken
                    // from a source.
                    NotificationIconMapper resultHandler = new NotificationIconMapper();
                    Navigator navigator = (Navigator) third.get();
                    return new TipNotification(context, notificationPoster, resultHandler, navigator);
                }
        }
    }
}
