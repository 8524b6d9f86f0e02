/*
 * Builds a new data store on every get(). It takes the Context from contextHolder and draws a
 * coroutine context and a SessionSerializer from their providers. It then wraps the serializer
 * into the callback and picks one of two construction calls, depending on whether a native library
 * can be loaded.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

public final class DataStoreFactory implements TypedProvider {

  public final InstanceHolder2 contextHolder;

  public final ValueProvider<CoroutineContext> coroutineContextProvider;

  public final ValueProvider<SessionSerializer> serializerProvider;

  public DataStoreFactory(
      InstanceHolder2 contextHolder,
      ValueProvider coroutineContextProvider,
      ValueProvider serializerProvider) {
    this.contextHolder = contextHolder;
    this.coroutineContextProvider = coroutineContextProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextHolder.instance;
    CoroutineContext coroutineContext = coroutineContextProvider.get();
    SessionSerializer serializer = serializerProvider.get();

    LambdaDispatcher17 lambdaWrapper = new LambdaDispatcher17(serializer, 27);
    PlatformCallbackAdapter callback = new PlatformCallbackAdapter(lambdaWrapper);

    SwitchedSupplier supplier = new SwitchedSupplier(context, 12);

    // A new scope is created on each get(), so stores built by separate calls never share one
    // scope object.
    CoroutineScopeHandle scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineContext);

    EmptyList tags = EmptyList.INSTANCE;

    // Fall back to the single-process store when the shared counter library is unavailable.
    try {
      // The load serves only as a probe: both construction paths receive the same serializer,
      // callback, empty tag list, scope and supplier.
      System.loadLibrary("datastore_shared_counter");
    } catch (UnsatisfiedLinkError | SecurityException e) {

      return androidx.datastore.core.b.a(
          scope, callback, new androidx.datastore.core.e<>(serializer, supplier), tags);
    }

    return androidx.datastore.core.g.a(serializer, callback, tags, scope, supplier);
  }
}
