package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the three providers it holds, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Built by SmartNoteView kind 4 from the
 * context provider, the device name formatter (AspenFactory kind 3) and the room type labels
 * (BirchFactory kind 3); the note items read the result as their DeviceLabelProvider. Indices that
 * no caller builds are not wired and fail like Dagger's switching providers.
 */
public final class CedarFactory implements Factory {
    public final Provider contextProvider;
    public final Provider nameFormatterProvider;
    public final Provider roomTypeLabelsProvider;
    public final int index;

    public CedarFactory(Provider contextProvider, Provider nameFormatterProvider, Provider roomTypeLabelsProvider, int index) {
        this.contextProvider = contextProvider;
        this.nameFormatterProvider = nameFormatterProvider;
        this.roomTypeLabelsProvider = roomTypeLabelsProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 4:
                return new DeviceLabelProvider(
                        (Context) contextProvider.get(),
                        (DeviceNameFormatter) nameFormatterProvider.get(),
                        (RoomTypeLabels) roomTypeLabelsProvider.get());
            default:
                throw new AssertionError(index);
        }
    }
}
