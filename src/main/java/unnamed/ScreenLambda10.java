/*
 * Dispatches a two-argument Kotlin function on a variant number set at construction, using one
 * captured object whose type depends on the variant. Variants 0, 1, 3, 4 and 6 emit composable
 * content from the captured actions, listener, retry function, text or view state. Variant 2 turns
 * a captured producer's list into a savable copy. Variant 5 and every other number handle fragment
 * results, each given a key and a Bundle.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedure;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackageScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.TariffsDiscountAddEditFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCode;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCodeBody;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCodeTopBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenLambda10 implements Function2 {
    public final int variant;
    public final Object capture;

    /**
     * The first integer is ignored; the second picks the branch.
     */
    public ScreenLambda10(int i, int i2, Object obj) {
        this.variant = i2;
        this.capture = obj;
    }

    public ScreenLambda10(Object obj, int i) {
        this.variant = i;
        this.capture = obj;
    }

    /**
     * Always builds variant 0, the QR-code screen scaffold.
     */
    public ScreenLambda10(FindQrCode.Actions actions) {
        this.variant = 0;
        this.capture = actions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                FindQrCode.Actions actions = (FindQrCode.Actions) this.capture;
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                int i = (Integer) obj2;
                // Composes only when shouldExecute accepts the change flags; otherwise
                // skipToGroupEnd keeps the previous output. Variants 4 and 6 follow the same
                // pattern.
                if (aVar.shouldExecute((i & 3) != 2, i & 1)) {
                    ThemeColors3 themeColors3 = (ThemeColors3) aVar.consume(AppThemeKt.colorSchemeLocal);
                    // The scaffold background comes from the colour scheme in the theme
                    // composition local, and the top bar and the body each capture the same
                    // actions.
                    long background = themeColors3.getBackground();
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion,
                            ComposableLambdaKt.rememberComposableLambda(-2134754037, true, new FindQrCodeTopBar(actions), aVar, 54), null, null,
                            null, 0, background, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(924232352, true, new FindQrCodeBody(actions), aVar, 54), aVar,
                            805306416, 444);
                    return Unit.INSTANCE;
                }
                aVar.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                ScreenRefreshListener screenRefreshListener = (ScreenRefreshListener) this.capture;
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                int c2 = AppUtils2.interleaveBits(1);
                PublicApiImplementationGroupKt.PublicApiImplementationGroup(screenRefreshListener, aVar2, c2);
                return Unit.INSTANCE;
            case 2:
                Function2 function2 = (Function2) this.capture;
                ListItemScope listItemScope = (ListItemScope) obj;
                // The captured function produces the list from the scope and the value being
                // saved.
                List list = (List) function2.invoke(listItemScope, obj2);
                Collection collection = (Collection) list;
                int size = collection.size();
                // Each non-null item must pass listItemScope.isSavable, and null items are never
                // checked. The first item that fails is reported with its index, e.g. index 2,
                // through the error helper.
                for (int i2 = 0; i2 < size; i2++) {
                    Object obj3 = list.get(i2);
                    if (obj3 != null && !listItemScope.isSavable(obj3)) {
                        ViewStateAdapter.throwIllegalArgumentInt("item at index ", i2, " can't be saved: ", obj3);
                        return null;
                    }
                }
                // An empty list saves as null. Otherwise a new ArrayList copy is returned, so
                // later changes to the source list do not reach it.
                if (collection.isEmpty()) {
                    return null;
                }
                return new ArrayList(collection);
            case 3:
                Function0 function0 = (Function0) this.capture;
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                int c3 = AppUtils2.interleaveBits(1);
                PurchasePackageScreenKt.ErrorContent(function0, aVar3, c3);
                return Unit.INSTANCE;
            case 4:
                // Variant 4 captures the unit string to display.
                String str = (String) this.capture;
                androidx.compose.runtime.Composer aVar4 = (androidx.compose.runtime.Composer) obj;
                int iIntValue = (Integer) obj2;
                if (aVar4.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    long text = ((ThemeColors3) aVar4.consume(AppThemeKt.colorSchemeLocal)).getText();
                    aVar4.consume(AppThemeKt.windowSizeLocal);
                    // Text colour comes from the theme's colour scheme, and the test tag lets UI
                    // tests find this unit label.
                    TextFunctionsKt.StyledStringText(0, 0, 0, 120, text, null, null, aVar4,
                            TestTagKt.testTag(
                                    Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11),
                                    "TariffsBasePriceDetails_BASE_PRICE_UNIT"),
                            str);
                    return Unit.INSTANCE;
                }
                aVar4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                // The first argument is the result key and the second the result Bundle; both are
                // handed to the fragment.
                return TariffsDiscountAddEditFragment.onDeleteDiscountResult(
                        (TariffsDiscountAddEditFragment) this.capture, (String) obj, (Bundle) obj2);
            case 6:
                VitotrolSoftwareUpdateProcedure.ViewState vitotrolSoftwareUpdateProcedure$ViewState = (VitotrolSoftwareUpdateProcedure.ViewState) this.capture;
                androidx.compose.runtime.Composer aVar5 = (androidx.compose.runtime.Composer) obj;
                int i3 = (Integer) obj2;
                if (aVar5.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    String str3 = vitotrolSoftwareUpdateProcedure$ViewState.getProductName();
                    // A missing product name is shown as a dash.
                    if (str3 == null) {
                        str3 = "-";
                    }
                    PlainTextKt.show(str3, null, null, aVar5, 0);
                    return Unit.INSTANCE;
                }
                aVar5.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                ZigbeeDeviceInfoFragment zigbeeDeviceInfoFragment = (ZigbeeDeviceInfoFragment) this.capture;
                BaseBundle bundle2 = (Bundle) obj2;
                int i4 = ZigbeeDeviceInfoFragment.DEFAULT_INT;
                // A missing key counts as false, so only an explicit success shows the
                // room-changed message and notifies the presenter.
                if (bundle2.getBoolean("BUNDLE_KEY_MOVE_SUCCESS", false)) {
                    zigbeeDeviceInfoFragment.showMessage(R.string.screen_src_device_settings_snackbar_room_changed);
                    ((ZigbeePresenter) zigbeeDeviceInfoFragment.getPresenter()).onRoomChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
