/*
 * Serves two unrelated callbacks through one pair of fields, owner and value, whose types depend
 * on which method is called: apply as an RxJava Function, or then as a Task SuccessContinuation.
 * Building it with the wrong pair makes the casts throw ClassCastException.
 */
package unnamed;

import com.zenbetor.platform.auth.exception.NotAuthorizedException;
import com.zenbetor.platform.auth.exception.UserNotVerifiedException;
import com.zenbetor.platform.iam.IamBackend;

import retrofit2.Response;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.SuccessContinuation;

public final class ResultMapper2 implements SuccessContinuation, Function {
    public final Object owner;
    public final Object value;

    @Override
    public Object apply(Object obj) throws NotAuthorizedException, UserNotVerifiedException {
        IamBackend iamBackend = (IamBackend) this.owner;
        String str = (String) this.value;
        Response response = (Response) obj;
        TaggedLogger taggedLogger = IamBackend.logger;
        // Turns the Retrofit response and the stored string into an authorization code, and may
        // throw either declared authorization exception.
        return iamBackend.extractAuthorizationCode(response, str).getCode();
    }

    public ResultMapper2(Object obj, Object obj2) {
        this.owner = obj;
        this.value = obj2;
    }

    @Override
    public Task3 then(Object obj) {
        ConfigExecutor configExecutor = (ConfigExecutor) this.owner;
        com.google.firebase.remoteconfig.internal.b bVar = (com.google.firebase.remoteconfig.internal.b) this.value;
        Void ignored = (Void) obj;
        // Locking the executor guards cachedTask. The Void result is ignored, and both the cache
        // and the caller get a completed task holding value.
        synchronized (configExecutor) {
            configExecutor.cachedTask = ResponseParser.completedTask(bVar);
        }
        return ResponseParser.completedTask(bVar);
    }
}
