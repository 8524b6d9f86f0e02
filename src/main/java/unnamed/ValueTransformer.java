/*
 * Single adapter class that plays several RxJava callback roles by casting a stored source object
 * according to an integer kind. The one-argument apply switches on kind to choose the mapper type
 * for source and the type its result is cast to. test uses kind to choose between a mapper
 * predicate and a room-id lookup. The two-argument apply and combine6 ignore kind entirely. Kind
 * and source must be chosen together, because a source of the wrong type fails with
 * ClassCastException on the first call, not at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisPresenter;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings;
import com.zenbetor.viconnect.logic.user.value.User;

import java.util.List;

import kotlin.Triple;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class ValueTransformer implements Function, BiFunction, Predicate, ThrowingFunction6 {
    public final int kind;
    /**
     * Interpreted differently by kind: a mapper object for most kinds, but a String room id for
     * test with any kind other than 24.
     */
    public final Object source;

    public ValueTransformer(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(Object t, Object u) {
        ScreenContentLambda30 screenContentLambda30 = (ScreenContentLambda30) this.source;
        return (Resource) screenContentLambda30.invoke(t, u);
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        // Each branch casts the source to its mapper type and checks the result type with a cast;
        // for example, kind 13 runs an AccessMapper and expects a CompletionState. Kinds 1, 24, 25
        // and 26, and any value below 0 or above 28, have no branch and go to default.
        switch (kind) {
            case 0: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (MappedState) resultMapper.invoke(obj);
            }
            case 2: {
                DataMapper dataMapper = (DataMapper) source;
                return (List) dataMapper.invoke(obj);
            }
            case 3: {
                ModelMapper modelMapper = (ModelMapper) source;
                return (ModelState) modelMapper.invoke(obj);
            }
            case 4: {
                SettingsMapper settingsMapper = (SettingsMapper) source;
                return (ModelState) settingsMapper.invoke(obj);
            }
            case 5: {
                StateMapper stateMapper = (StateMapper) source;
                return (MappedState) stateMapper.invoke(obj);
            }
            case 6: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (String) resultMapper.invoke(obj);
            }
            case 7: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (ItemState) resultMapper.invoke(obj);
            }
            case 8: {
                ModelMapper modelMapper = (ModelMapper) source;
                return (Installation) modelMapper.invoke(obj);
            }
            case 9: {
                DataMapper dataMapper = (DataMapper) source;
                return (List) dataMapper.invoke(obj);
            }
            case 10: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (Triple) resultMapper.invoke(obj);
            }
            case 11: {
                DataMapper dataMapper = (DataMapper) source;
                return (List) dataMapper.invoke(obj);
            }
            case 12: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (MappedState) resultMapper.invoke(obj);
            }
            case 13: {
                AccessMapper accessMapper = (AccessMapper) source;
                return (CompletionState) accessMapper.invoke(obj);
            }
            case 14: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (CompletionState) resultMapper.invoke(obj);
            }
            case 15: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (MappedState) resultMapper.invoke(obj);
            }
            case 16: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (Boolean) resultMapper.invoke(obj);
            }
            case 17: {
                DataMapper dataMapper = (DataMapper) source;
                return (AnalysisDataSet) dataMapper.invoke(obj);
            }
            case 18: {
                DataMapper dataMapper = (DataMapper) source;
                return (AnalysisResult) dataMapper.invoke(obj);
            }
            case 19: {
                ResultMapper resultMapper = (ResultMapper) source;
                return (MappedState) resultMapper.invoke(obj);
            }
            case 20: {
                NotificationSettingsMapper notificationSettingsMapper = (NotificationSettingsMapper) source;
                return (NotificationSettings) notificationSettingsMapper.invoke(obj);
            }
            case 21: {
                DataMapper dataMapper = (DataMapper) source;
                return (User) dataMapper.invoke(obj);
            }
            case 22: {
                SettingsMapper settingsMapper = (SettingsMapper) source;
                return (GeofencingSettings) settingsMapper.invoke(obj);
            }
            case 23: {
                ModelMapper modelMapper = (ModelMapper) source;
                return (CompletionState) modelMapper.invoke(obj);
            }
            case 27: {
                AccessMapper accessMapper = (AccessMapper) source;
                // Returns a nested access status type rather than the CompletionState of kind 13,
                // although both kinds use an AccessMapper.
                return (FreemiumManager.FeatureAccess.Status) accessMapper.invoke(obj);
            }
            case 28: {
                DataMapper dataMapper = (DataMapper) source;
                return (List) dataMapper.invoke(obj);
            }
            default: {
                // Reached for every kind without its own case; the source must then be a
                // FallbackMapper.
                FallbackMapper fallbackMapper = (FallbackMapper) source;
                return (MappedState) fallbackMapper.invoke(obj);
            }
        }
    }

    @Override
    public Object combine6(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
        // Used as a six-argument combiner; kind is ignored and all six values go to the
        // FinanceStateMapper in order.
        FinanceStateMapper financeStateMapper = (FinanceStateMapper) this.source;
        return (FinanceAnalysisPresenter.ViewState) financeStateMapper.map(t1, t2, t3, t4, t5, t6);
    }

    @Override
    public boolean test(Object t) {
        switch (this.kind) {
            case 24:
                // Kind 24 treats the source as a mapper whose Boolean result is unboxed, so a null
                // result throws NullPointerException.
                return ((Boolean) ((ResultMapper) this.source).invoke(t)).booleanValue();
            default:
                // Every other kind reads the source as a room id and passes when the RoomModel
                // finds an entry for it. For example, source "r1" passes only rooms where
                // findById("r1") is non-null.
                return ((RoomModel) t).findById((String) this.source) != null;
        }
    }
}
