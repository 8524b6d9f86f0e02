/*
 * When called, logs the network interface, pushes true to `connectedSubject` and returns a
 * `Completable` built around `connection.connect`. `connectedSubject` is updated at call time,
 * before anyone subscribes to the returned `Completable`.
 */
package unnamed;

import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;

import io.reactivex.internal.operators.completable.CompletableDoFinally;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;

public final class OpenConnectionCallable implements Callable {
  public final String networkInterface;
  public final DoIpCommunication communication;

  public OpenConnectionCallable(String networkInterface, DoIpCommunication communication) {
    this.networkInterface = networkInterface;
    this.communication = communication;
  }

  @Override
  public Object call() {
    DoIpCommunication.LOG.debug("openConnection: networkInterface: %s", new Object[] {networkInterface});
    communication.connectedSubject.accept(true);
    Completable connect = communication.connection.connect(networkInterface);
    // `CompletableDoFinally` runs `DoIpAction(communication, 4)` after the connect completes,
    // fails or is disposed.
    Completable withCleanup = new CompletableDoFinally(connect, new DoIpAction(communication, 4));
    // Connect with a 30 second timeout on the communication's scheduler
    return Completable.wrap(
        SubjectFactory.completableFrom(
            communication
                .applySchedulersCompletable(withCleanup.r(30L, TimeUnit.SECONDS, communication.scheduler, null))
                .k(new CallbackConsumer(4, new DoIpCallback(communication, 11)))));
  }
}
