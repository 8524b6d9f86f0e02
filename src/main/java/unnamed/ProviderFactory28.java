/*
 * Dagger factory whose kind, fixed at construction, picks what get() builds from five upstream
 * factories. Kinds 0, 1 and the default build smart-note view models from the same slot order:
 * store, navigation, resources, labels and installation manager. Kind 2 builds a push-and-dismiss
 * smart-note provider from a name, lifecycle, push source, API and store. Every call asks each
 * upstream factory again and constructs a new object. The factories must be supplied in the slot
 * order that the chosen kind casts to, or get() throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import dagger.internal.Factory;

public final class ProviderFactory28 implements Factory {
   public final int kind;
   public final Factory first;
   public final Factory second;
   public final Factory third;
   public final Factory fourth;
   public final Factory fifth;

   /**
    * Kind is the last argument, after the five factories given in slot order.
    */
   public ProviderFactory28(Factory first, Factory second, Factory third, Factory fourth, Factory fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object get() {
      Factory fifth = this.fifth;
      Factory fourth = this.fourth;
      Factory third = this.third;
      Factory second = this.second;
      Factory first = this.first;
      switch (kind) {
         case 0: {
            SmartNoteStore store = (SmartNoteStore) first.get();
            NavigationManager navigation = (NavigationManager) second.get();
            Resources resources = (Resources) third.get();
            DeviceLabelProvider labels = (DeviceLabelProvider) fourth.get();
            InstallationModelManager manager = (InstallationModelManager) fifth.get();
            // The constructor takes navigation before the store, the reverse of the slot order, so
            // the arguments are swapped here.
            return new GeofencingSmartNoteViewModel(navigation, store, labels, resources, manager);
         }
         case 1: {
            SmartNoteStore store = (SmartNoteStore) first.get();
            NavigationManager navigation = (NavigationManager) second.get();
            Resources resources = (Resources) third.get();
            DeviceLabelProvider labels = (DeviceLabelProvider) fourth.get();
            InstallationModelManager manager = (InstallationModelManager) fifth.get();
            return new InstallationSmartNoteViewModel(navigation, store, labels, resources, manager);
         }
         case 2: {
            // In this kind the first slot supplies a String name and the store moves to the fifth
            // slot.
            String name = (String) first.get();
            PausableLifecycle lifecycle = (PausableLifecycle) second.get();
            PushNotificationSource pushSource = (PushNotificationSource) third.get();
            ViconnectApi api = (ViconnectApi) fourth.get();
            SmartNoteStore store = (SmartNoteStore) fifth.get();
            return new RxPushAndDismissTriggeredSmartNoteProvider(name, lifecycle, pushSource, api, store);
         }
         default: {
            SmartNoteStore store = (SmartNoteStore) first.get();
            NavigationManager navigation = (NavigationManager) second.get();
            Resources resources = (Resources) third.get();
            DeviceLabelProvider labels = (DeviceLabelProvider) fourth.get();
            InstallationModelManager manager = (InstallationModelManager) fifth.get();
            // Only this branch null-checks its five dependencies, throwing NullPointerException
            // before construction if any upstream factory returned null.
            store.getClass();
            navigation.getClass();
            resources.getClass();
            labels.getClass();
            manager.getClass();
            return new DeviceSmartNoteViewModel(navigation, store, labels, resources, manager);
         }
      }
   }
}
