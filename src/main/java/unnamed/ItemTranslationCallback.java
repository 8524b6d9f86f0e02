/*
 * Adds to both parent interfaces a callback that receives an item translation.
 */
package unnamed;

import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

public interface ItemTranslationCallback extends PresenterView4, UpdateCallback {
    void showTranslation(ItemTranslation itemTranslation);
}
