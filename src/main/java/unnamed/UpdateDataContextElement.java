/*
 * A coroutine context element that records the DataStore an updateData call runs on and links to
 * the element of an enclosing call through parent. checkNotNested walks that chain and reports an
 * illegal state through ErrorReporter when the given store is already in it. Every instance uses
 * ContextKey.INSTANCE as its key, so adding a new element to a context replaces the previous one;
 * the chain survives only through parent.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UpdateDataContextElement implements CoroutineContext.Element {
   public final UpdateDataContextElement parent;
   public final androidx.datastore.core.DataStoreImpl<?> dataStore;

   public UpdateDataContextElement(UpdateDataContextElement parent, androidx.datastore.core.DataStoreImpl<?> dataStore) {
      this.parent = parent;
      this.dataStore = dataStore;
   }

   @Override
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext coroutineContext) {
      return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
   }

   /**
    * Stores are compared by identity. For example, with a chain of a child on store X and a parent
    * on store Y, checking Y matches at the parent. Checking a third store Z reaches the parent's
    * null link and returns normally. The recursion is as deep as the nesting.
    */
   public final void checkNotNested(androidx.datastore.core.DataStoreImpl data) {
      if (this.dataStore == data) {
         ErrorReporter.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
      } else {
         UpdateDataContextElement parentElement = this.parent;
         if (parentElement != null) {
            parentElement.checkNotNested(data);
         }

      }
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      // fold hands only this element to the operation, since a single element is its own whole
      // context.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Key<?> getKey() {
      return ContextKey.INSTANCE;
   }
}
