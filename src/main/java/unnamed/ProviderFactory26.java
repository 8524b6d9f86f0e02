/*
 * Dagger factory whose get() builds one of several objects from a single upstream provider,
 * choosing the branch by kind. Some branches wrap the provided value in a new helper. Kinds 4 to 6
 * return it unchanged after a null check, and kind 8 or any unlisted kind treats it as Resources.
 * Wrapping branches create a new object on every get(); nothing is cached here.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.analysis.properties.impl.SinglePropertyFloatReader;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;
import dagger.internal.Factory;

public final class ProviderFactory26 implements Factory {

    public final int kind;
    public final Factory provider;

    public ProviderFactory26(MultiAdapter adapter, Factory provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public ProviderFactory26(Factory provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory provider = this.provider;
        switch (kind) {
            case 0:
                // getSystemService returns null for an unavailable service, and the getClass()
                // call below then throws NullPointerException before the cast.
                Object clipboard = ((Context)provider.get()).getSystemService("clipboard");
                clipboard.getClass();
                clipboard = (ClipboardManager)clipboard;
                return clipboard;
            case 1:
                AnalysisDataSource4 dataSource = (AnalysisDataSource4)provider.get();
                // requireNonNull rejects a null data source up front; the other three
                // collaborators are new instances on each call.
                return new FloatPropertyManager2(Objects.requireNonNull(dataSource), new SinglePropertyFloatReader(), new AnalysisCache(), new CompatUtils2());
            case 2:
                Context helperContext = (Context)provider.get();
                return new ClipboardHelper(helperContext);
            case 3:
                InstallationModelManager manager = (InstallationModelManager)provider.get();
                return new RemoteControlAssignmentManagerImpl(manager);
            case 4:
                SmartNoteDetailsItem3 detailsItem = (SmartNoteDetailsItem3)provider.get();
                // getClass() serves only as a null check, so a null from the provider throws
                // instead of being handed to the caller.
                detailsItem.getClass();
                return detailsItem;
            case 5:
                SessionHolder sessionHolder = (SessionHolder)provider.get();
                sessionHolder.getClass();
                return sessionHolder;
            case 6:
                BackendSmartNoteItem3 backendItem = (BackendSmartNoteItem3)provider.get();
                backendItem.getClass();
                return backendItem;
            case 7:
                Context stringsContext = (Context)provider.get();
                return new PvInverterStrings(stringsContext);
            default:
                Resources resources = (Resources)provider.get();
                return new ResourcesProvider(resources);
        }
    }
}
