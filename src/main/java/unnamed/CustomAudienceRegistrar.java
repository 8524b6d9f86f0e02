/*
 * Wraps Android's CustomAudienceManager in suspend-style methods that take a continuation. Join,
 * leave and update each have a static helper that takes the registrar explicitly, and the instance
 * methods forward to these helpers. Update first checks the ad services extension level, then
 * hands the manager, request and continuation to one shared runner.
 */
package unnamed;

import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.os.Build;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CustomAudienceRegistrar extends BinaryCodec {
    public final CustomAudienceManager customAudienceManager;

    public CustomAudienceRegistrar(CustomAudienceManager customAudienceManager) {
        super(18);
        this.customAudienceManager = customAudienceManager;
    }

    public static Object joinAudience(CustomAudienceRegistrar customAudienceRegistrar, JoinAudienceRequest request, Continuation<? super Unit> continuation) {
        // Wraps the caller's continuation, intercepted onto its dispatcher, in a cancellable
        // continuation and enables cancellation handling before the request is built.
        new kotlinx.coroutines.CancellableContinuationImpl<>(CoroutineIntrinsicsKt.intercepted(continuation), 1).initCancellability();
        CustomAudienceManager manager = customAudienceRegistrar.customAudienceManager;
        new JoinCustomAudienceRequest.Builder();
        throw null;
    }

    public static Object leaveAudience(CustomAudienceRegistrar customAudienceRegistrar, LeaveAudienceRequest request, Continuation<? super Unit> continuation) {
        new kotlinx.coroutines.CancellableContinuationImpl<>(CoroutineIntrinsicsKt.intercepted(continuation), 1).initCancellability();
        CustomAudienceManager manager = customAudienceRegistrar.customAudienceManager;
        new LeaveCustomAudienceRequest.Builder();
        throw null;
    }

    public static Object updateAudience(CustomAudienceRegistrar customAudienceRegistrar, AudienceUpdateRequest request, Continuation<? super Unit> continuation) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Requires ad services extension 10, checked per platform level
        if ((sdkInt >= 33 ? SdkExtensionVersions.INSTANCE.getVersion() : 0) < 10
                && (sdkInt == 31 || sdkInt == 32 ? SdkExtensionsProbe.INSTANCE.getVersion() : 0) < 10) {
            // For example, on SDK 30 both probes yield 0, so every update call on that level ends
            // in this unsupported error.
            CommonHelpers2.throwUnsupported("API is not available. Min version is API 31 ext 10");
            return null;
        }
        // A COROUTINE_SUSPENDED result is passed back unchanged so the caller suspends; any other
        // result means the update already finished, and Unit is returned.
        Object objRun = ServiceHolder.runner.execute(customAudienceRegistrar.customAudienceManager, request, continuation);
        return objRun == CoroutineSingletons.COROUTINE_SUSPENDED ? objRun : Unit.INSTANCE;
    }

    /**
     * Instance entry points forward to the static helpers, passing this registrar.
     */
    public Object leaveAudienceAsync(LeaveAudienceRequest leaveCustomAudienceRequest, Continuation<? super Unit> continuation) {
        return leaveAudience(this, leaveCustomAudienceRequest, continuation);
    }

    public Object updateAudienceAsync(AudienceUpdateRequest updateCustomAudienceRequest, Continuation<? super Unit> continuation) {
        return updateAudience(this, updateCustomAudienceRequest, continuation);
    }

    public Object joinAudienceAsync(JoinAudienceRequest joinCustomAudienceRequest, Continuation<? super Unit> continuation) {
        return joinAudience(this, joinCustomAudienceRequest, continuation);
    }

    /**
     * Keeps a single runner, created when the holder class is first loaded, that every update call
     * shares.
     */
    public static final class ServiceHolder {
        public static final AudienceRunner runner = new AudienceRunner();

        public static final class AudienceRunner {
            public final Object execute(CustomAudienceManager manager, AudienceUpdateRequest request, Continuation<? super Unit> continuation) {
                new kotlinx.coroutines.CancellableContinuationImpl<>(CoroutineIntrinsicsKt.intercepted(continuation), 1).initCancellability();
                throw null;
            }
        }
    }
}
