/*
 * Acts as one dependency factory whose get builds or fetches one of five values, chosen by
 * switchId, from the single source object it was given. The source must match the type that case
 * casts to.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.schedules.SchedulePayload;
import dagger.internal.Factory;

public final class SwitchingProvider9 implements Factory {

    public final Object source;
    public final int switchId;

    public SwitchingProvider9(Object source, int i) {
        this.switchId = i;
        this.source = source;
    }

    /**
     * Always selects case 2, and the MultiAdapter argument is not stored.
     */
    public SwitchingProvider9(MultiAdapter multiAdapter, ModelFactoryProvider modelFactoryProvider) {
        this.switchId = 2;
        this.source = modelFactoryProvider;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                SchedulePayload payload = ((ScheduleEditorState) this.source).getPayload();
                // The payload is checked for null by Preconditions5 before it is handed out.
                Preconditions5.checkNotNull(payload);
                return payload;
            case 1:
                Resources resources = (Resources) ((javax.inject.Provider) this.source).get();
                return new ResourceWrapper(resources);
            case 2:
                return (LockedSmartNoteItem) ((ModelFactoryProvider) this.source).get();
            case 3:
                Context context = (Context) ((ProviderGetter) this.source).get();
                return new ContextHelper(context);
            default: {
                Resources holderResources = (Resources) ((AppDependencyProvider) this.source).get();
                holderResources.getClass();
                // resources is set as a field after construction, after getClass has made a null
                // value throw.
                ValueHolder2 valueHolder = new ValueHolder2();
                valueHolder.resources = holderResources;
                return valueHolder;
            }
        }
    }
}
