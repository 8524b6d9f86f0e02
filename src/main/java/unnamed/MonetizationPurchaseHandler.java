/*
 * Turns a Boolean purchase result into MonetizationManager state pushes, with operation choosing
 * the step. Operation 0 handles the purchase: on success it pushes Idle then Purchased; on failure
 * it returns a Single that restores the purchase, maps completion to true and any error to false,
 * hands that to an operation-1 handler and runs PurchaseFlowFinalizer at the end. Any other
 * operation reports the restore outcome as Restored or Idle and returns Unit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.single.SingleDoFinally;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class MonetizationPurchaseHandler implements Function1 {

  public final int operation;

  public final MonetizationManager manager;

  public final MonetizationPlan plan;

  public MonetizationPurchaseHandler(MonetizationManager monetizationmanager, MonetizationPlan monetizationplan, int operation) {
    this.operation = operation;
    this.manager = monetizationmanager;
    this.plan = monetizationplan;
  }

  @Override
  public Object invoke(Object value) {
    // value must be a non-null Boolean; null would throw NullPointerException when unboxed by the
    // if below.
    Boolean success = (Boolean) value;
    MonetizationManager monetizationmanager = this.manager;
    MonetizationPlan monetizationplan = this.plan;
    switch (this.operation) {
      case 0: {
        if (success) {
          monetizationmanager.stateSubject.onNext(new MonetizationManager.State.Idle(monetizationplan));
          monetizationmanager.stateSubject.onNext(new MonetizationManager.State.Purchased(monetizationplan));
          return Single.just(Boolean.FALSE);
        }
        // Try restoring the purchase; the result is reported by operation 1
        return new SingleDoFinally<>(
                new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(
                        monetizationmanager
                                .restorePurchase()
                                .toSingleDefault(Boolean.TRUE)
                                .onErrorReturnItem(Boolean.FALSE),
                        new DelegatingConsumer2(11, new MonetizationPurchaseHandler(monetizationmanager, monetizationplan, 1))
                ),
                new PurchaseFlowFinalizer(monetizationmanager, monetizationplan)
        );
      }
      // Covers operation 1, created above for the restore result, and any other value.
      default: {
        if (success) {
          monetizationmanager.stateSubject.onNext(new MonetizationManager.State.Restored(monetizationplan));
        } else {
          monetizationmanager.stateSubject.onNext(new MonetizationManager.State.Idle(monetizationplan));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
