/*
 * Holds a card as a list row. The constructor rejects a null item through getClass and passes the
 * item to the card immediately.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.ui.components.cards.UCCard;

public final class ViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemModel item;
    
    public final UCCard card;

    public ViewHolder2(ItemModel item1, UCCard card1) {
        super(card1);
        item1.getClass();
        item = item1;
        card = card1;
        card1.c(item1);
    }
}
