/*
 * Dagger factory that builds one of four presenters depending on id, pulling each constructor
 * argument from three factory slots. Id 0 resolves every slot through get(). Ids 1 to 3 read the
 * first slot as a ready InstanceFactory value, id 1 reads the second one that way too, and the
 * remaining slots are resolved through get(). Any other id also takes the shortcut bottom sheet
 * branch. What each slot holds changes with id, so each branch casts to the types its presenter
 * needs.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.os.Handler;

import com.zenbetor.vicare.screen.dashboard.shortcut.bottomsheet.ShortcutBottomSheetPresenter;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory {
   public final int id;
   public final Factory first;
   public final Factory second;
   public final Factory third;

   @Override
   public final Object get() {
      int id = this.id;
      Factory third = this.third;
      Factory second = this.second;
      Factory first = this.first;
      switch(id) {
      case 0: {
         BatteryFeatureMessageView view = (BatteryFeatureMessageView)first.get();
         com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract.Presenter presenter = (com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract.Presenter)third.get();
         Handler handler = (Handler)second.get();
         return new ProfileCompletionPresenter(view, presenter, handler);
      }
      case 1: {
         // Cases 1 to 3 read first as an InstanceFactory value, so first must be an InstanceFactory
         // for these ids.
         SettingsEntry2 entry = (SettingsEntry2)((InstanceFactory) first).instance;
         String text = (String)((InstanceFactory) second).instance;
         NavigationManager navigationManager = (NavigationManager)third.get();
         return new SettingsEntryPresenter(entry, text, navigationManager);
      }
      case 2: {
         ItemsListener listener = (ItemsListener)((InstanceFactory) first).instance;
         ScreenViewModel viewModel = (ScreenViewModel)second.get();
         NavigationManager navigationManager = (NavigationManager)third.get();
         return new ReleaseNotesPresenter(listener, viewModel, navigationManager);
      }
      default: {
         ItemSink sink = (ItemSink)((InstanceFactory) first).instance;
         ShortcutManager networkModel = (ShortcutManager)second.get();
         // In this branch third must be a SingletonProvider, or the cast fails when get() runs.
         ShortcutPopupFactory popupFactory = (ShortcutPopupFactory)((SingletonProvider)third).get();
         return new ShortcutBottomSheetPresenter(sink, networkModel, popupFactory);
      }
      }
   }

   /**
    * Parameters arrive as first, third, second, so PresenterFactory(a, b, c) builds the view from
    * a, the user commissioning presenter from b and the handler from c.
    */
   public PresenterFactory(Factory first, Factory third, Factory second) {
      this.id = 0;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Use this constructor for ids 1 to 3, where first is an InstanceFactory.
    */
   public PresenterFactory(InstanceFactory first, Factory second, Factory third, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
