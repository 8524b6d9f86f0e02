/*
 * Serves two unrelated factory roles, and first and second are cast to different types in each. An
 * instance therefore works only in the role whose types it was built with. As a Transformer2, it
 * turns a tab activation into a Flowable retried according to the feature model's retry config. As
 * a ValueViewFactory, it builds string-resource value views.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;

import com.zenbetor.vicare.view.StringResourcePicker;
import com.zenbetor.vicare.view.ValuePicker;

import io.reactivex.internal.operators.flowable.FlowableRetryWhen;

public final class PickerFactory implements Transformer2, ValuePicker.ValueViewFactory {
    public final Object first;
    public final Object second;

    @Override // unnamed.Transformer2
    public Object transform(ScheduledItem f) {
        InstallationFeatureTask tasksProvider = (FeatureRoomModel) this.first;
        TabSelection featureModel = (TabSelection) this.second;
        return new FlowableWrapper(new FlowableRetryWhen(((RoomDeviceFeature) f).activateTab(featureModel).toFlowable(), new MapperProvider(tasksProvider.model.retryConfig, new ValueMapper8(13))));
    }

    @Override // com.zenbetor.vicare.view.ValuePicker.ValueViewFactory
    public ValuePicker.ValueView createValueView(LayoutInflater layoutInflater, Object item) {
        Context context = (Context) this.first;
        TypedArray attributes = (TypedArray) this.second;
        SizeProvider2 sizeProvider = (SizeProvider2) item;
        int defaultValue = StringResourcePicker.DEFAULT_VALUE;
        // The item is only null-checked, so every view gets the same context and attributes.
        sizeProvider.getClass();
        return new StringResourcePicker.ValueView(context, attributes);
    }

    public PickerFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
