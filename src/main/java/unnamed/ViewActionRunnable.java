package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

/**
 * One runnable for several posted actions. The kind value picks the action and how target is cast.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                EcoWattSignalsBinding binding = (EcoWattSignalsBinding) obj;
                int stable = EcoWattSignalsFragment.STABLE;
                binding.indicator.setVisibility(4);
                return;
            }
            case 1:
                Fragment.YF((Fragment) obj);
                return;
            case 2:
                androidx.profileinstaller.c.b((Context) obj, new DirectExecutor(), androidx.profileinstaller.c.a, false);
                return;
            case 3: {
                // The toolbar may have no expanded item, and then nothing happens.
                Toolbar.f fVar = ((Toolbar) obj).l0;
                MenuItemImpl item = fVar == null ? null : fVar.d;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            }
            default:
                ((com.zenbetor.vicare.view.AccessibilityView) obj).performAccessibilityAction(32, null);
                return;
        }
    }
}
