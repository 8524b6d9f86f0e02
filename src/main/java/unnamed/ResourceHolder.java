package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Holds a set of providers; closing it closes the store supplied by {@code clientProvider}. */
public final class ResourceHolder implements Closeable {

  public Provider3<String> urlProvider;

  public Provider3<LocalEventStore> clientProvider;

  public ConstantProvider clientFactory;

  public Provider3 serviceProvider;

  public EventStoreFactory dataSource;

  public Provider3<Executor> executorProvider;

  public Provider3<TransportFactory> timerProvider;

  /**
   * Only the store from clientProvider is closed, fetched at close time; it must be a
   * ClosableEventStore or the cast throws.
   */
  @Override
  public final void close() throws IOException {
    ((ClosableEventStore) clientProvider.get()).close();
  }
}
