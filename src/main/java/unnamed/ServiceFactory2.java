/*
 * Dagger factory that builds one of three objects, chosen by id, from six provider slots. The same
 * slot holds a different type for each id, so the wiring for each id must put the matching
 * provider in every slot; a mismatch shows up as a ClassCastException when get() runs. Each get()
 * reads all six providers and constructs a new object.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory2 implements Factory {
   public final int id;
   public final Factory contextProvider;
   public final Factory secondProvider;
   public final Factory thirdProvider;
   public final Factory fourthProvider;
   public final Factory fifthProvider;
   public final Factory sixthProvider;

   /**
    * The id comes last, after the six providers.
    */
   public ServiceFactory2(Factory contextProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Factory fifthProvider, Factory sixthProvider, int id) {
      this.id = id;
      this.contextProvider = contextProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
   }

   @Override
   public final Object get() {
      int id = this.id;
      Provider sixth = this.sixthProvider;
      Provider fifth = this.fifthProvider;
      Provider fourth = this.fourthProvider;
      Provider third = this.thirdProvider;
      Provider second = this.secondProvider;
      Provider first = this.contextProvider;
      switch(id) {
      // Slots in order: note store, navigation manager, resources, label provider, model manager,
      // popup repository. They are passed to the constructor in that same order.
      case 0: {
         SmartNoteStore store = (SmartNoteStore)first.get();
         NavigationManager navigationManager = (NavigationManager)second.get();
         Resources resources = (Resources)third.get();
         DeviceLabelProvider labelProvider = (DeviceLabelProvider)fourth.get();
         InstallationModelManager modelManager = (InstallationModelManager)fifth.get();
         PopupNotificationRepository popupRepository = (PopupNotificationRepository)sixth.get();
         return new ComfortEnsuringModeSmartNoteItem(store, navigationManager, resources, labelProvider, modelManager, popupRepository);
      }
      // Here the slot order differs from the constructor order. Slots are store, action handler,
      // navigation, resources, label provider, model manager, while the constructor takes
      // navigation, store, label provider, action handler, resources, model manager.
      case 1: {
         SmartNoteStore store = (SmartNoteStore)first.get();
         ActionHandler2 actionHandler = (ActionHandler2)second.get();
         NavigationManager navigationManager = (NavigationManager)third.get();
         Resources resources = (Resources)fourth.get();
         DeviceLabelProvider labelProvider = (DeviceLabelProvider)fifth.get();
         InstallationModelManager modelManager = (InstallationModelManager)sixth.get();
         return new SmartNoteItem2(navigationManager, store, labelProvider, actionHandler, resources, modelManager);
      }
      // Any id other than 0 or 1 builds the geofencing settings manager; the two schedulers come
      // from slots five and six and are passed in that order.
      default: {
         Context context = (Context)first.get();
         ConnectivityManager connectivityManager = (ConnectivityManager)second.get();
         PowerManager powerManager = (PowerManager)third.get();
         SubscriptionController subscriptionController = (SubscriptionController)fourth.get();
         Scheduler firstScheduler = (Scheduler)fifth.get();
         Scheduler secondScheduler = (Scheduler)sixth.get();
         return new GeofencingPhoneSettingsManagerImpl(context, connectivityManager, powerManager, subscriptionController, firstScheduler, secondScheduler);
      }
      }
   }
}
