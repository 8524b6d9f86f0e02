/*
 * RxJava Consumer that forwards each value to a delegate fixed at construction, with kind choosing
 * the delegate's cast. Every kind except 14 just calls invoke on the delegate, cast to one of
 * several function types. Kind 14 stores an installation list in preferences and then republishes
 * it. If kind does not match the delegate's real type, the cast throws ClassCastException when the
 * first value arrives.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;

import java.io.Serializable;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class ConsumerAdapter9 implements Consumer {
    /**
     * Chooses the cast in accept; any value above 20 or below 0 reaches the default branch.
     */
    public final int kind;
    /**
     * Receives every value; its required type is fixed by kind.
     */
    public final Object delegate;

    public ConsumerAdapter9(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // Several kinds share one cast and call, so kinds mapped to the same delegate type behave
        // the same.
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ((DispatchFunction12) delegate).invoke(obj);
                return;
            case 1:
                ((DisposableCallbackFunction) delegate).invoke(obj);
                return;
            case 2:
                ((CaseDispatchFunction2) delegate).invoke(obj);
                return;
            case 3:
                ((LambdaDispatcher4) delegate).invoke(obj);
                return;
            case 4:
                ((InvokeFunction) delegate).invoke(obj);
                return;
            case 5:
                ((DispatchFunction12) delegate).invoke(obj);
                return;
            case 6:
                ((LambdaDispatcher9) delegate).invoke(obj);
                return;
            case 7:
                ((DisposableCallbackFunction) delegate).invoke(obj);
                return;
            case 8:
                ((ResultMapper6) delegate).invoke(obj);
                return;
            case 9:
                ((DisposableCallbackFunction) delegate).invoke(obj);
                return;
            case 10:
                ((DispatchFunction12) delegate).invoke(obj);
                return;
            case 11:
                ((ResultMapper6) delegate).invoke(obj);
                return;
            case 12:
                ((DisposableCallbackFunction) delegate).invoke(obj);
                return;
            case 13:
                ((DispatchFunction12) delegate).invoke(obj);
                return;
            case 14:
                // persist the installations, then publish them
                InstallationStore store = (InstallationStore) delegate;
                // The value must be a List that is also Serializable, or one of the casts fails
                // before anything is stored.
                List list = (List) obj;
                PreferenceStore2 preferenceStore = store.getPreferences();
                Serializable serializable = (Serializable) list;
                ((SharedPrefsConfiguration) preferenceStore).putSerializable("KEY_INSTALLATIONS", serializable);
                store.installationsSubject.accept(list);
                return;
            case 15:
                ((DispatchFunction12) delegate).invoke(obj);
                return;
            case 16:
                ((ViewModelActionHandler2) delegate).invoke(obj);
                return;
            case 17:
                ((ViewModelActionHandler2) delegate).invoke(obj);
                return;
            case 18:
                ((ViewModelActionHandler2) delegate).invoke(obj);
                return;
            case 19:
                ((ViewModelActionHandler2) delegate).invoke(obj);
                return;
            case 20:
                ((ViewModelActionHandler2) delegate).invoke(obj);
                return;
            // Treats the delegate as ViewModelActionHandler2 for kind 21 and any value outside 0
            // to 20.
            default:
                ((ViewModelActionHandler2) delegate).invoke(obj);
                return;
        }
    }
}
