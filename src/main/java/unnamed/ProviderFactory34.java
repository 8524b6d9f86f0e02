/*
 * Dagger factory whose id picks what get builds from the single wrapped provider, asking that
 * provider again on every call. Id 0 fetches the input method system service. Ids 1 to 3 wrap the
 * provided object in a new navigation or note holder on each call. Id 4 and every other id hand
 * the provided object back after a null check.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory34 implements Factory {
    public final int id;
    public final Factory provider;

    /**
     * The module is not stored; only the provider and id are kept.
     */
    public ProviderFactory34(AppModule module, Factory provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    public ProviderFactory34(Factory provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int id = this.id;
        Provider provider = this.provider;
        switch (id) {
            case 0:
                Context context = (Context) provider.get();
                context.getClass();
                // A null service fails the next check with NullPointerException instead of being
                // returned.
                Object systemService = context.getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 1:
                return new NavigationActions((NavigationManager) provider.get());
            case 2:
                return new NavigationRouter((NavigationManager) provider.get());
            case 3:
                return new DelegateHolder((SmartNoteStore) provider.get());
            case 4:
                SceneSmartNoteItem sceneSmartNoteItem = (SceneSmartNoteItem) provider.get();
                sceneSmartNoteItem.getClass();
                return sceneSmartNoteItem;
            default:
                ServiceClient serviceClient = (ServiceClient) provider.get();
                serviceClient.getClass();
                return serviceClient;
        }
    }
}
