/*
 * Dagger factory whose get() picks the output by $id. Ids 0–3 wrap the value from the wrapped
 * factory in a new object: a context holder, installation prefs, a recent-searches repository or a
 * context store. Ids 4–7, and every other id, return the wrapped factory's value itself after a
 * null check, cast to the type for that id.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SwitchingProvider12 implements Factory {
    public final int $id;
    public final Factory content;

    /**
     * The owner argument is ignored, so this constructor behaves like the two-argument one.
     */
    public SwitchingProvider12(Object owner, Factory provider2, int i) {
        this.$id = i;
        this.content = provider2;
    }

    public SwitchingProvider12(Factory provider2, int i) {
        this.$id = i;
        this.content = provider2;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        int i = this.$id;
        Provider provider3 = this.content;
        // Each get() calls content.get() again, so ids 0–3 produce a new wrapper object on every
        // call. Id 1 rejects null args, while id 2 passes them through as they are.
        switch (i) {
            case 0:
                Context context = (Context) provider3.get();
                return new AppContextHolder3(context, 0);
            case 1:
                AssistantArgs args = (AssistantArgs) provider3.get();
                return new InstallationPrefs(Objects.requireNonNull(args));
            case 2:
                AssistantArgs args2 = (AssistantArgs) provider3.get();
                return new RecentSearchesRepository(args2);
            case 3:
                Context context2 = (Context) provider3.get();
                return new ContextStore(context2);
            case 4:
                SmartNoteDetailsCell tier = (SmartNoteDetailsCell) provider3.get();
                Objects.requireNonNull(tier);
                return tier;
            case 5:
                FuelCellMaintenanceSmartNoteItem tier2 = (FuelCellMaintenanceSmartNoteItem) provider3.get();
                Objects.requireNonNull(tier2);
                return tier2;
            case 6:
                FirmwareUpdateErrorTip t = (FirmwareUpdateErrorTip) provider3.get();
                Objects.requireNonNull(t);
                return t;
            case 7:
                SharedComponent r = (SharedComponent) provider3.get();
                Objects.requireNonNull(r);
                return r;
            // Covers any id outside 0–7, including negative ids. The value is cast to
            // TariffEditor, and a value of another type throws ClassCastException.
            default:
                TariffEditor submitter = (TariffEditor) provider3.get();
                Objects.requireNonNull(submitter);
                return submitter;
        }
    }
}
