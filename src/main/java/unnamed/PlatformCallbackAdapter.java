/*
 * Adapter with a single delegate object whose type depends on the constructor used; each interface
 * method casts it to the type it needs. The types are a Function0 of IntSize for popup
 * positioning, a location settings request for the remote consumer, a bundle source for the Rx
 * combiner, a FutureRunner for the future call, and a main-thread Handler for the posting helpers.
 * An instance serves only the methods matching its delegate; calling any other throws
 * ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SequentialExecutor;
import com.usercentrics.sdk.ui.mappers.UCServiceSectionMapper;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.TaskCompletionSource;
import io.reactivex.functions.BiFunction;

public final class PlatformCallbackAdapter implements SizeCalculator, BiFunction, RemoteBiConsumer, FutureCallable {
   public final Object delegate;

   /**
    * Kind 5 stores an empty ArrayList; any other kind stores an asynchronous Handler on the main
    * looper, which removeCallbacks2 and postDelayed2 require.
    */
   public PlatformCallbackAdapter(int kind) {
      switch(kind) {
      case 5:
         this.delegate = new ArrayList();
         new ArrayList();
         new ArrayList();
         return;
      default:
         this.delegate = Handler.createAsync(Looper.getMainLooper());
      }

   }

   public PlatformCallbackAdapter(final Function1 first, final Function1 second, final Function1 third) {
      this.delegate = new UCServiceSectionMapper(first, second, third);
   }

   public PlatformCallbackAdapter(Object delegate) {
      this.delegate = delegate;
   }

   @Override
   public long measureSize(RectBounds bounds, long windowSize, LayoutDirection direction, long popupSize) {
      // The IntSize packs x in the high 32 bits and y in the low 32; example: offset x 10 and y 20
      // with bounds left 100 and top 50 give x 110 and y 70 before alignment.
      long offset = ((IntSize)((Function0)this.delegate).invoke()).packedValue;
      int x = bounds.left + (int)(offset >> 32);
      int resolvedX = PopupAlignment.resolve(direction == LayoutDirection.Ltr, x, (int)(popupSize >> 32), (int)(windowSize >> 32));
      // The resolved y is masked to the low 32 bits so a negative value cannot spill into the high
      // half, and the resolved x is shifted into the high half.
      return PopupAlignment.resolve(true, bounds.top + (int)(offset & 4294967295L), (int)(popupSize & 4294967295L), (int)(windowSize & 4294967295L)) & 4294967295L | (long)resolvedX << 32;
   }

   @Override
   public void accept(Object client, Object result) throws RemoteException {
      TaskCompletionSource completionSource = (TaskCompletionSource)result;
      ServiceClient serviceClient = (LocationServiceClient)client;
      // The completion source is handed to SettingsResultCallback, so this method itself never
      // completes the task.
      LocationSettingsRequest request = (LocationSettingsRequest)this.delegate;
      ((LocationServiceInterface)serviceClient.getService()).checkLocationSettings(request, new SettingsResultCallback(completionSource));
   }

   @Override
   public Object apply(Object plans, Object argsValue) {
      MonetizationPackageBundleDetailsArgsFactory.Args args = (MonetizationPackageBundleDetailsArgsFactory.Args)argsValue;
      List planList = (List)plans;
      Iterable<DiscoveryBundleModel> bundles = (Iterable)BundleComposable.mapBundles(((DiscoveryBundleSource)this.delegate).config, planList, args);
      // The capacity comes from CollectionUtils.sizeOrDefault with 10 as the default; each mapped
      // bundle then becomes one unclaimed bundle item, in the same order.
      Collection items = new ArrayList(CollectionUtils.sizeOrDefault(bundles, 10));

      for(DiscoveryBundleModel bundle : bundles) {
         items.add(new DiscoveryChannel.DiscoveryChannelItem.UnclaimedMonetizationPackageBundle(bundle.id, bundle.title, bundle.description, bundle.iconUrl, bundle.linkUrl));
      }

      return items;
   }

   public void removeCallbacks2(Runnable runnable) {
      ((Handler)this.delegate).removeCallbacks(runnable);
   }

   public void postDelayed2(Runnable runnable, long delayMillis) {
      ((Handler)this.delegate).postDelayed(runnable, delayMillis);
   }

   @Override
   public ListenableFuture call() {
      FutureRunner runner = (FutureRunner)this.delegate;
      RenameBackupFunction function = new RenameBackupFunction(runner);
      int traceLevel = TraceSettings.level;
      ReducedAccessibilityMonitor monitor = AnalysisCollector.current();
      TracedCallable callable = new TracedCallable(monitor, function);
      SequentialExecutor executor = runner.executor;
      // The runner's function is wrapped with the current monitor and submitted through the
      // library helpers together with runner.source and the runner's sequential executor; the
      // resulting future is returned.
      return com.google.common.util.concurrent.g.f1(com.google.common.util.concurrent.g.i1(runner.source, callable, executor));
   }
}
