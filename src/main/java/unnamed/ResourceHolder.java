/*
 * Plain holder of public provider fields that are assigned from outside. Only clientProvider is
 * read here: close() asks it for the store again and closes it, so that provider must be set and
 * its value must be a ClosableEventStore.
 */
package unnamed;

import com.google.android.datatransport.TransportFactory;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/** Holds a set of providers; closing it closes the store supplied by {@code clientProvider}. */
public final class ResourceHolder implements Closeable {

  public Provider<String> urlProvider;

  public Provider<LocalEventStore> clientProvider;

  public ConstantProvider clientFactory;

  public Provider serviceProvider;

  public EventStoreFactory dataSource;

  public Provider<Executor> executorProvider;

  public Provider<TransportFactory> timerProvider;

  @Override
  public final void close() throws IOException {
    ((ClosableEventStore) clientProvider.get()).close();
  }
}
