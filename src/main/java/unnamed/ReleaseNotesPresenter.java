/*
 * Presenter for the release notes screen. When a translation arrives, it splits the text with a
 * bullet pattern, trims each piece, drops blank pieces and passes the remaining lines to the view.
 * Becoming visible sends the store's title to the view as a message. An update dismisses the
 * store's dialog before leaving the screen.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

import java.util.ArrayList;

public final class ReleaseNotesPresenter extends AbstractScreenPresenter<ItemsListener> implements ItemTranslationCallback {
   public final ScreenViewModel notesStore;
   public final NavigationManager navigator;
   /**
    * Fixed value returned by getTitle.
    */
   public final String screenId = "release_notes";

   public ReleaseNotesPresenter(ItemsListener view, ScreenViewModel notesStore, NavigationManager navigator) {
      super(view);
      this.notesStore = notesStore;
      this.navigator = navigator;
   }

   @Override
   public void showTranslation(ItemTranslation item) {
      String value = item.getValue();
      // A translation with a null value leaves the view untouched.
      if (value != null) {
         ItemsListener view = this.view;
         // split the text into lines, trim each one and drop the blank ones
         String[] parts = BulletPatterns.bulletPattern.split(value);
         ArrayList trimmed = new ArrayList<>(parts.length);
         for (String part : parts) {
            trimmed.add(StringsHelper.trim(part).toString());
         }

         // For example, a piece "  Faster sync " is kept as "Faster sync", while a piece of only
         // spaces is dropped.
         ArrayList lines = new ArrayList<>();
         for (Object line : trimmed) {
            if (!StringUtils.isBlank((String)line)) {
               lines.add(line);
            }
         }

         view.onItemsLoaded(lines);
      }
   }

   @Override
   public String getTitle() {
      return this.screenId;
   }

   @Override
   public void onUpdate() {
      // The dialog is dismissed before the screen is closed.
      this.notesStore.dismissDialog();
      this.navigator.dismissScreenAndReturn();
   }

   @Override
   public void setVisible(boolean visible) {
      super.setVisible(visible);
      ((ItemsListener)this.view).onMessage(this.notesStore.getTitle());
   }
}
