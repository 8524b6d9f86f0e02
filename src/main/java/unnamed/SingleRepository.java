/*
 * Source of RxJava singles: one flat-mapped single, plus mapped singles fetched by token string or
 * by gateway.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Gateway;

import io.reactivex.internal.operators.single.SingleFlatMap;

public interface SingleRepository {
  SingleFlatMap getFlatMapSingle();

  io.reactivex.internal.operators.single.SingleMap fetchByToken(String uid);

  io.reactivex.internal.operators.single.SingleMap fetchForGateway(Gateway gateway);
}
