/*
 * Implements a one-argument Kotlin function by forwarding each call to one of two static methods
 * chosen by kind. The constructor captures a receiver and two extra arguments, and invoke passes
 * them along with the function argument.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LambdaAdapter4 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object arg1;
    public final /* synthetic */ Object arg2;
    public final /* synthetic */ Object receiver;

    /**
     * Parameter order differs from field order: obj becomes receiver, obj2 becomes arg1, obj3
     * becomes arg2, and i becomes kind.
     */
    public /* synthetic */ LambdaAdapter4(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects the ComponentHolder call and any other value selects the view model call.
        // A captured object or argument of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return ComponentHolder.lambda$doOnInvalidate$0(
                        (ComponentHolder) this.receiver,
                        (String) this.arg1,
                        (String) this.arg2,
                        (io.reactivex.disposables.Disposable) obj);
            default:
                return IncludedGatewayDevicesConfigurationViewModel.lambda$createScreenState$9(
                        (IncludedGatewayDevicesConfigurationViewModel) this.receiver,
                        (List) this.arg1,
                        (List) this.arg2,
                        (IncludedGatewayDevicesConfiguration.ScreenState) obj);
        }
    }
}
