/*
 * A no-argument click callback that calls onClick with the held item's setting and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.value.Setting;
import com.zenbetor.vicare.screen.settings.value.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingClickAction implements Function0 {
    public final Function1<Setting, Unit> onClick;
    public final SettingItem item;

    public SettingClickAction(Function1 function1, SettingItem settingItem) {
        this.onClick = function1;
        this.item = settingItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1<Setting, Unit> function1 = this.onClick;
        // The setting is read from the item on every invoke, not when the callback is built.
        Setting setting = this.item.setting;
        function1.invoke(setting);
        return Unit.INSTANCE;
    }
}
