/*
 * Holds two untyped references, source and target, whose meaning depends on which callback is
 * used. As an OnCompleteListener it treats target as a PendingResultRegistry and removes source
 * from its pendingCallbacks. As a Continuation it treats source as a MessagingClient and target as
 * the Bundle to resend. The constructors and copy$default only fill the two fields, so a caller
 * must pair the right types with the callback it attaches, or the casts in onComplete and then
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.Objects;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;

public final class MessageTaskContinuation implements OnCompleteListener, Continuation {
    /**
     * A shared instance with null in both fields.
     */
    public static final MessageTaskContinuation EMPTY = new MessageTaskContinuation((Object) null, (Object) null);
    public final Object source;
    public final Object target;

    public MessageTaskContinuation(PendingResultRegistry pendingResultRegistry, TaskSource taskSource) {
        this.source = taskSource;
        Objects.requireNonNull(pendingResultRegistry);
        this.target = pendingResultRegistry;
    }

    public MessageTaskContinuation(Object obj, Object obj2) {
        this.source = obj;
        this.target = obj2;
    }

    public MessageTaskContinuation(CircuitNameSource circuitNameSource, Context context) {
        Objects.requireNonNull(circuitNameSource);
        Objects.requireNonNull(context);
        this.source = circuitNameSource;
        this.target = context;
    }

    /**
     * Bit 1 of n keeps the existing source instead of nodeCoordinator, and bit 2 keeps the
     * existing target instead of modifierState. For example, n = 3 copies both fields unchanged,
     * while n = 0 takes both arguments.
     */
    public static MessageTaskContinuation copy$default(MessageTaskContinuation messageTaskContinuation, NodeCoordinator nodeCoordinator, ModifierState modifierState, int n) {
        LayoutNodeCoordinates coordinates = (n & 1) != 0 ? (LayoutNodeCoordinates) messageTaskContinuation.source : nodeCoordinator;
        ModifierState state = (n & 2) != 0 ? (ModifierState) messageTaskContinuation.target : modifierState;
        return new MessageTaskContinuation(coordinates, state);
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        PendingResultRegistry pendingResultRegistry = (PendingResultRegistry) this.target;
        // The registry entry is removed when the task finishes, whether it succeeded or failed.
        pendingResultRegistry.pendingCallbacks.remove((TaskSource) this.source);
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        MessagingClient messagingClient = (MessagingClient) this.source;
        Bundle bundle = (Bundle) this.target;
        Objects.requireNonNull(messagingClient);
        // A failed task is passed on as it is, so its exception reaches the next stage.
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle result = (Bundle) task.getResult();
        // Results from the messenger are sent again with the original bundle
        if (result != null && result.containsKey("google.messenger")) {
            return messagingClient.send(bundle).chain(DirectExecutor5.instance, OffsetConverter.continuation);
        }
        // Any other successful result, including a null Bundle, is passed through unchanged.
        return task;
    }
}
