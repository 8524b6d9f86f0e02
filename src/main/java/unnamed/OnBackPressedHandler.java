/*
 * Base class for a back-gesture handler that joins a BackHandlerRegistry. Subclasses may override
 * the started, progressed and cancelled hooks, and must override onBackCompleted if they receive
 * completion events. The handler counts as enabled only when its own flag is set and, while it is
 * registered, the registry's flag is set too. Changing the flag or removing the handler asks the
 * registry's TaskQueue5 to recompute through update.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class OnBackPressedHandler<T extends BackPressedRegistration> {
   public BackHandlerRegistry registration;
   public final T info;
   public final EmptyList items;
   public final EmptyList children;
   public boolean enabled;

   public OnBackPressedHandler() {
      // Always throws a NullPointerException, so subclasses must use the two-argument constructor.
      throw null;
   }

   public OnBackPressedHandler(T info, boolean enabled) {
      this.info = info;
      this.items = EmptyList.INSTANCE;
      this.children = this.items;
      TransferState.Idle idle = TransferState.Idle.INSTANCE;
      this.enabled = enabled;
   }

   public final boolean isEnabled() {
      BackHandlerRegistry registration = this.registration;
      // An unregistered handler depends only on its own flag, and a disabled registry overrides
      // it.
      if (registration != null && !registration.enabled) {
         return false;
      }
      return this.enabled;
   }

   public void onBackStarted() {
   }

   public void onBackCompleted() {
      throw new UnsupportedOperationException("A handler that receives a 'backCompleted' event must override 'onBackCompleted()' to handle the callback.");
   }

   public void onBackProgressed(BackGestureEvent event) {
   }

   public void onBackCancelled(BackGestureEvent event) {
   }

   public final void remove() {
      BackHandlerRegistry registration = this.registration;
      // Nothing happens when the handler is unregistered or the registry no longer lists it.
      if (registration != null && registration.handlers.remove(this)) {
         TaskQueue5 queue = registration.queue;
         // Reset the queue's active state if this handler is the one in progress
         if (equals(queue.activeHandler)) {
            int state = queue.activeState;
            if (state != -1) {
               if (state == 1) {
                  TransferState.Idle idle = TransferState.Idle.INSTANCE;
               }
            } else {
               TransferState.Idle idle = TransferState.Idle.INSTANCE;
               onBackStarted();
            }

            queue.activeHandler = null;
            queue.activeState = 0;
            queue.pendingCallback = null;
         }

         // The handler is dropped from both of the queue's lists and detached before update, so
         // the recomputation no longer counts it.
         queue.queuedHandlers.remove(this);
         queue.removedHandlers.remove(this);
         this.registration = null;
         queue.update();
      }
   }

   public final void setEnabled(boolean enabled) {
      // Setting the same value is a no-op; a change triggers queue.update only while the handler
      // is registered and the queue exists.
      if (this.enabled != enabled) {
         this.enabled = enabled;
         BackHandlerRegistry registration = this.registration;
         if (registration != null) {
            TaskQueue5 queue = registration.queue;
            if (queue != null) {
               queue.update();
            }
         }
      }
   }
}
