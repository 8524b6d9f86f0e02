/*
 * One object with two unrelated roles, chosen by what the caller passes as primary and secondary.
 * Each method casts both fields, so an instance only works in the role it was built for.
 */
package unnamed;

import java.util.function.Function;

public final class CompositeSubscriber implements io.reactivex.CompletableOnSubscribe, ResultCallbacks2.ResultCallback {
   public final Object primary;
   public final Object secondary;

   public CompositeSubscriber(Object primary, Object secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public void subscribe(io.reactivex.CompletableEmitter emitter) {
      FeatureFilterChangeModel model = (FeatureFilterChangeModel) this.primary;
      Function mapper = (Function) this.secondary;
      // Handing the inner subscription to the emitter disposes it when the Completable is
      // disposed.
      emitter.setDisposable(model.activeState.subscribe(new ViewActionConsumer(0, mapper, emitter)));
   }

   @Override
   public void onResult(com.google.firebase.inject.Provider value) {
      ResultCallbacks2.ResultCallback first = (ResultCallbacks2.ResultCallback) this.primary;
      ResultCallbacks2.ResultCallback second = (ResultCallbacks2.ResultCallback) this.secondary;
      // Both callbacks get the same value, the first before the second.
      first.onResult(value);
      second.onResult(value);
   }
}
