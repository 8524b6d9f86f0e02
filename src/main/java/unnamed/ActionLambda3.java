/*
 * Routes one Function1 call to one of nineteen unrelated conversions, chosen by the id fixed at
 * construction. The conversions inflate a chart view, build grid or time state, map errors,
 * extract installation fields, resolve serializers, test smart notes, set semantics flags, unpack
 * offsets, or reset rows in the workspec table. Each case casts the argument to the type it
 * expects, so the wrong type for an id throws ClassCastException. Most cases null-check the
 * argument through getClass() first. Any Throwable thrown inside is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.zenbetor.mvi.StringArg;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearchFragment;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.outside.TemperatureData;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlinx.serialization.KSerializer;
import io.reactivex.Completable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ActionLambda3 implements Function1 {
    /**
     * Selects the case in invoke; every id outside 0 to 17 falls to the database update in the
     * default branch.
     */
    public final int id;

    public ActionLambda3(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int id = this.id;
            int changes = 0;
            boolean matches = false;
            // Stays null unless the note content is a generic push content, which keeps the later
            // cast from failing on other content types.
            Object pushContent = null;
            // Remains null when no serializer is found and the class is not an interface, and that
            // null is then returned.
            InterfaceSerializer interfaceSerializer = null;
            switch (id) {
                case 0:
                    Context context = (Context) obj;
                    context.getClass();
                    // Inflated without a parent and not attached, so the caller decides where the
                    // chart goes; a layout root that is not a ChartLayout fails the cast.
                    View inflate = LayoutInflater.from(context)
                            .inflate(com.zenbetor.vicare.R.layout.include_heating_curve_chart, null, false);
                    inflate.getClass();
                    return (ChartLayout) inflate;
                case 1:
                    androidx.compose.ui.layout.Placeable.PlacementScope placement = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                    // Places nothing; the cast only checks the argument type.
                    return Unit.INSTANCE;
                case 2:
                    List list = (List) obj;
                    // Expects at least two Numbers: entry 0 and entry 1 become the LazyGridState
                    // first visible index and scroll offset, so [3, 40] restores index 3 with
                    // offset 40.
                    return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 3:
                    List list2 = (List) obj;
                    list2.getClass();
                    // Returns the same list viewed as an Iterable; the cast makes no copy.
                    return (Iterable) list2;
                case 4:
                    Throwable throwable = (Throwable) obj;
                    throwable.getClass();
                    // Discards the incoming error after the null check and always signals the
                    // purchase-notification failure instead.
                    return Completable.error(new MonetizationManager.FailedToNotifyBackendAboutPurchaseException());
                case 5:
                    TemperatureData temperatureData = (TemperatureData) obj;
                    temperatureData.getClass();
                    // Keeps the first two components and clears the third by copying with null.
                    return ((TemperatureData) temperatureData).copy(((TemperatureData) temperatureData).component1(), ((TemperatureData) temperatureData).component2(), null);
                case 6:
                    Installation installation = (Installation) obj;
                    installation.getClass();
                    // Case 12 does the same lookup; a null address would throw
                    // NullPointerException here.
                    return installation.getAddress().getCountryCode();
                case 7:
                    Installation installation2 = (Installation) obj;
                    installation2.getClass();
                    // Uses the registration time as the first constraint, leaves the second null
                    // and passes the installation's time zone.
                    return new TimeConstraints(installation2.getRegisteredAt(), null, installation2.getTimeZone());
                case 8:
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    receiver.set(SemanticsProperties.e, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 9:
                    KClass kClass = (KClass) obj;
                    kClass.getClass();
                    // A known serializer wins; only when none is found does an interface class get
                    // a new InterfaceSerializer.
                    KSerializer findSerializer = Preconditions5.findSerializer(kClass);
                    if (findSerializer != null) {
                        return findSerializer;
                    }
                    if (JvmClassMappingKt.getJavaClass(kClass).isInterface()) {
                        interfaceSerializer = new InterfaceSerializer<>(kClass);
                    }
                    return interfaceSerializer;
                case 10:
                    StringArg stringArg = (StringArg) obj;
                    SmartSearchFragment.Companion companion = SmartSearchFragment.Companion;
                    stringArg.getClass();
                    return stringArg.getValue();
                case 11:
                    BackendSmartNote backendSmartNote = (BackendSmartNote) obj;
                    backendSmartNote.getClass();
                    SmartNoteContent smartNoteContent = backendSmartNote.getContent();
                    if (smartNoteContent instanceof SmartNoteGenericPushContent) {
                        pushContent = smartNoteContent;
                    }
                    SmartNoteGenericPushContent smartNoteGenericPushContent = (SmartNoteGenericPushContent) pushContent;
                    if (smartNoteGenericPushContent != null) {
                        String str = smartNoteGenericPushContent.action;
                        // Yields true only for generic push content whose action is non-null and
                        // passes the prefix check; every other note yields false.
                        if (str != null && StringMatching.startsWith(str, "xota", false)) {
                            matches = true;
                        }
                    }
                    return Boolean.valueOf(matches);
                case 12:
                    Installation installation3 = (Installation) obj;
                    installation3.getClass();
                    return installation3.getAddress().getCountryCode();
                case 13:
                    Throwable failure = (Throwable) obj;
                    failure.getClass();
                    // Logs and swallows the failure, completing with Unit.
                    TariffManager.LOG.error("Failed to set active tariff", failure);
                    return Unit.INSTANCE;
                case 14:
                    FeedInInstallation feedInInstallation = (FeedInInstallation) obj;
                    feedInInstallation.getClass();
                    // Assumes the OldInstallation subtype; any other FeedInInstallation throws
                    // ClassCastException.
                    return ((FeedInInstallation.OldInstallation) feedInInstallation).tradingFee;
                case 15:
                    ModifierState modifierState = (ModifierState) obj;
                    return Unit.INSTANCE;
                case 16:
                    long packed = ((PackedOffset) obj).packedValue;
                    // The high 32 bits hold the first float and the low 32 bits the second, each
                    // reinterpreted bit for bit; 0x3F80000040000000 unpacks to (1.0, 2.0).
                    return new FloatVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                case 17:
                    SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                    receiver2.getClass();
                    receiver2.set(SemanticsProperties.q, Unit.INSTANCE);
                    return Unit.INSTANCE;
                default:
                    DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                    databaseConnection.getClass();
                    // Sets schedule_requested_at to -1 on every row whose state is not 2, 3 or 5.
                    SqlCursor statement = databaseConnection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                    try {
                        statement.step();
                        // Read after step so the count reflects this UPDATE; the finally block
                        // closes the statement even when step or the count throws.
                        changes = ConnectionUtils.getChangesCount(databaseConnection);
                        return Integer.valueOf(changes);
                    } finally {
                        statement.close();
                    }
            }
        } catch (Throwable throwable) {
            // Lets checked exceptions leave invoke unwrapped, although invoke cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
