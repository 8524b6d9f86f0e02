package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 returns the List from action, or EmptyList.INSTANCE when action throws
 * SSLPeerUnverifiedException; other exceptions propagate. Variants 1, 2 and any other value run
 * action and return Unit, discarding its result.
 */
public final class ActionLambda5 implements Function0 {

    public final /* synthetic */ int variant;

    public final /* synthetic */ Function0 action;

    public /* synthetic */ ActionLambda5(int i, Function0 action) {
        this.variant = i;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List result;
        int variant = this.variant;
        Function0 action = this.action;
        switch (variant) {
            case 0:
                try {
                    // Lets the checked exception be caught from Java
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A non-null result that is not a List fails here with ClassCastException.
                    result = (List) action.invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                    result = EmptyList.INSTANCE;
                }
                break;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
        return result;
    }
}
