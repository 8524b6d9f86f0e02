package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

/**
 * A task failure listener (24, ForwardingCallback): target is the single's emitter, which gets
 * the error.
 */
public final class ArrowFunction implements OnFailureListener {
    public final Object target;
    public final int kind;

    public ArrowFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        ((SingleEmitter) this.target).onError(exception);
    }
}
