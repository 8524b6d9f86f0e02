package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The list shown inside a drop-down popup. Stands in for appcompat's DropDownListView, which is
 * package-private there. The popup can hide its list selection while it is driven by touch
 * (SpinnerSelectionListener shows it again on a real selection), and the list takes the touch
 * events that a forwarding listener (AbstractTouchHandler) hands on from the anchor view, so one
 * drag can open the popup and pick an item.
 */
public class ComposeContent2 extends ListView {
    public boolean listSelectionHidden;
    public View pressedChild;

    public ComposeContent2(Context context) {
        super(context, null, android.R.attr.dropDownListViewStyle);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    /**
     * While the selection is hidden the list acts as in touch mode, so no item shows as selected.
     */
    @Override
    public boolean isInTouchMode() {
        return this.listSelectionHidden || super.isInTouchMode();
    }

    /**
     * Handles one forwarded event in this list's coordinates. A move presses the item under the
     * pointer, an up over an item presses and clicks it; cancel, a lost pointer or a point outside
     * every item clears the pressed item. Returns whether the event was used.
     */
    public boolean forwardEvent(MotionEvent event, int activePointerId) {
        boolean handled = true;
        boolean clearPressed = false;
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                handled = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE: {
                // An up counts as used only when it lands on an item.
                handled = action != MotionEvent.ACTION_UP;
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    handled = false;
                    break;
                }
                int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
                if (position == INVALID_POSITION) {
                    clearPressed = true;
                    break;
                }
                View child = getChildAt(position - getFirstVisiblePosition());
                pressChild(child, position);
                handled = true;
                if (action == MotionEvent.ACTION_UP) {
                    performItemClick(child, position, getItemIdAtPosition(position));
                }
                break;
            }
            default:
                break;
        }
        if (!handled || clearPressed) {
            clearPressedChild();
        }
        return handled;
    }

    private void pressChild(View child, int position) {
        this.listSelectionHidden = false;
        if (this.pressedChild != null && this.pressedChild != child) {
            this.pressedChild.setPressed(false);
        }
        this.pressedChild = child;
        setPressed(true);
        if (child != null) {
            child.setPressed(true);
        }
        setSelection(position);
    }

    private void clearPressedChild() {
        setPressed(false);
        if (this.pressedChild != null) {
            this.pressedChild.setPressed(false);
            this.pressedChild = null;
        }
    }
}
