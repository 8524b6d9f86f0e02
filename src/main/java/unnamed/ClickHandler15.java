/*
 * Serves as one click listener for several screens. The kind chosen at construction decides what
 * the target object is cast to and which action a click triggers: running a stored action, calling
 * a presenter, or opening an info note.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.screen.info.note.CustomInfoNote;
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams;
import com.zenbetor.vicare.screen.roomsettings.ventilation.VentilationSettingsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ClickHandler15 implements View.OnClickListener {
    public final Object target;
    /**
     * Kinds 0 to 4 select the cases below, and every other value, negative ones included, falls to
     * the default. The target must match the type that its kind expects, or onClick throws
     * ClassCastException.
     */
    public final int kind;

    public ClickHandler15(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object t = this.target;
        switch (kind) {
            case 0: {
                Function0 action = (Function0) t;
                KProperty<Object>[] properties = AbstractTariffScreen.$$delegatedProperties;
                action.invoke();
                return;
            }
            case 1: {
                PresenterFragment2 fragment = (VentilationSettingsFragment) t;
                int stable = VentilationSettingsFragment.$stable;
                ((VentilationSettingsPresenter) fragment.getPresenter()).onConfirm();
                return;
            }
            case 2: {
                BackendSmartNoteItem3 item = (BackendSmartNoteItem3) t;
                // The trial note is built from the smart note's title and message, which are read
                // from the item again on each click.
                item.listener.showVicarePlusTrialNote(new VicarePlusTrialNoteParams(item.getSmartNote().getTitle(), item.getSmartNote().getMessage()));
                return;
            }
            case 3: {
                SmartNoteDismissibleItem dismissibleItem = (SmartNoteDismissibleItem) t;
                // The custom note carries only the title and message, and its last two arguments
                // are null.
                dismissibleItem.listener.showCustomInfoNote(new CustomInfoNote(dismissibleItem.getSmartNoteContent().getTitle(), dismissibleItem.getSmartNoteContent().getMessage(), null, null));
                return;
            }
            case 4: {
                PresenterFragment2 fragment = (ZigbeeDeviceInfoFragment) t;
                int stable = ZigbeeDeviceInfoFragment.$stable;
                ((ZigbeeDeviceInfoPresenter) fragment.getPresenter()).onActionClicked();
                return;
            }
            default:
                ((DeviceErrorZigbeeSmartNote) t).listener.onErrorClicked();
                return;
        }
    }
}
