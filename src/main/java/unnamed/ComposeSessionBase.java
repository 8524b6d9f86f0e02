/*
 * Declares what a composition session must provide: setting and subcomposing content, attaching to
 * a composition, answering state queries, applying changes, disposing, and subscribing or
 * unsubscribing scopes. Most operations are abstract, while a few hooks have fixed defaults, so
 * subclasses override only what they use. The class keeps no state, so any required call order is
 * left to subclasses and callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeSessionBase {
   public abstract void setContent(ComposerScope3 scope, Function2<? super Composer, ? super Integer, Unit> content);

   public abstract ScatterSetBase<androidx.compose.runtime.ScopeUpdateScope> subcomposition(ComposerScope3 scope, ReadyCheck readyCheck,
         Function2<? super Composer, ? super Integer, Unit> content);

   public abstract void attach(CompositionHandle composition);

   /**
    * Empty by default, as are record, remembered, chunkedMap and blur below.
    */
   public void prepare() {
   }

   public abstract boolean isAttached();

   public abstract boolean isDeactivated();

   public abstract boolean hasInvalidatedChildren();

   public abstract long getCompoundKeyHash();

   public abstract LocalScope getLocalScope();

   /**
    * Falls back to the shared CompositionScopes.EMPTY rather than null when not overridden.
    */
   public CompositionScope getRecomposeScope() {
      return CompositionScopes.EMPTY;
   }

   public abstract CoroutineContext getEndDetection();

   public abstract boolean isFirstEntryEmpty();

   public abstract void dispose(ComposerScope3 scope);

   public abstract void applyChanges(CompositionHandle composition, StateHolder state, NodeApplier<?> applier);

   /**
    * Returns null unless overridden, so callers must handle having no StateHolder for the given
    * match.
    */
   public StateHolder completeComposition(CompositionHandle match) {
      return null;
   }

   public abstract ScatterSetBase<androidx.compose.runtime.ScopeUpdateScope> shouldClose(ComposerScope3 scope, ReadyCheck readyCheck,
         ScatterSetBase<androidx.compose.runtime.ScopeUpdateScope> scopes);

   public void record(Set<RecordEntry> values) {
   }

   public void remembered(androidx.compose.runtime.Composer value) {
   }

   public abstract void subscribe(androidx.compose.runtime.ScopeUpdateScope scope);

   public abstract void unsubscribe(ComposerScope3 scope);

   public abstract io.reactivex.disposables.Disposable onAwaited(Function0<Unit> action);

   public void chunkedMap() {
   }

   public void blur(androidx.compose.runtime.Composer value) {
   }

   public abstract void recomputeExpensiveFrame(FrameTask task);
}
