/*
 * One Function1 that runs one of fourteen unrelated callbacks, chosen by caseIndex. Each callback
 * uses the receiver and argument captured at construction plus the value passed to invoke. Each
 * case casts those three objects to its own types, so a caseIndex paired with objects of other
 * types fails with ClassCastException. Some cases act on the receiver and return Unit: evicting a
 * cache entry, drawing, updating nodes or shutting down. Others return a value built from the
 * input: a copied screen state, a backend call result, a list item or an RxJava Completable. Any
 * caseIndex outside 0–12 runs the default branch.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.runtime.Recomposer;

import com.zenbetor.platform.api.everest.protocol.legal.EverestAcceptRevisionRequest;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.FeedbackState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel;
import com.zenbetor.vicare.service.resource.level.LevelStyle;
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class DispatchLambda3 implements Function1 {
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public DispatchLambda3(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object data) {
        switch (this.caseIndex) {
            // The invoke value is cast but unused; the only effect is dropping the captured device
            // id from the devices cache.
            case 0: {
                CachingGeofencingApi owner = (CachingGeofencingApi) this.receiver;
                String deviceId = (String) this.argument;
                EverestData data2 = (EverestData) data;
                owner.getDevicesCache().evict(deviceId);
                return Unit.INSTANCE;
            }
            // Draws one trace in order: area fill, then line, then marker, so later shapes paint
            // over earlier ones.
            case 1: {
                Canvas canvas = (Canvas) this.receiver;
                ChartSeriesStackedLines parent = (ChartSeriesStackedLines) this.argument;
                ChartSeriesStackedLines.Trace trace = (ChartSeriesStackedLines.Trace) data;
                int seriesState = ChartSeriesStackedLines.SERIES_STATE;
                RectF rectF = trace.markerBounds;
                Path path = trace.areaPath;
                if (path != null) {
                    canvas.drawPath(path, trace.areaPaint);
                }
                Path path2 = trace.linePath;
                if (path2 != null) {
                    canvas.drawPath(path2, trace.linePaint);
                    // The marker is drawn only when the line path exists and the parent chart has
                    // a highlight. The border oval uses the same bounds and goes over the filled
                    // marker.
                    if (parent.highlight != null) {
                        canvas.drawOval(rectF, trace.markerPaint);
                        Paint paint = trace.markerBorderPaint;
                        if (paint != null) {
                            canvas.drawOval(rectF, paint);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Produces a new ScreenState rather than changing the given one; only the tenth and
            // fourteenth components differ from the input.
            case 2: {
                FeedbackState currentFeedbackState = (FeedbackState) this.receiver;
                AutopilotFeedbackValue newFeedbackValue = (AutopilotFeedbackValue) this.argument;
                ScreenState screenState = (ScreenState) data;
                screenState.getClass();
                // Keeps the options, selection and send-in-progress values and sets only the third
                // copy argument to false.
                FeedbackState updatedFeedbackState = currentFeedbackState.copy(currentFeedbackState.getOptions(), currentFeedbackState.getSelected(), false, currentFeedbackState.getSendInProgress());
                // The tenth ScreenState component becomes true for every feedback value except
                // EverythingFine. For example, an EverythingFine value yields false.
                boolean everythingFine = newFeedbackValue instanceof AutopilotFeedbackValue.EverythingFine;
                return ((ScreenState) screenState).copy(((ScreenState) screenState).component1(), ((ScreenState) screenState).component2(), ((ScreenState) screenState).component3(), ((ScreenState) screenState).component4(), ((ScreenState) screenState).component5(), ((ScreenState) screenState).component6(), ((ScreenState) screenState).component7(), ((ScreenState) screenState).component8(), ((ScreenState) screenState).component9(), !everythingFine, ((ScreenState) screenState).component11(), ((ScreenState) screenState).component12(), ((ScreenState) screenState).component13(), updatedFeedbackState, ((ScreenState) screenState).component15(), ((ScreenState) screenState).component16(), ((ScreenState) screenState).component17(), ((ScreenState) screenState).component18());
            }
            case 3: {
                EverestBackend linker = (EverestBackend) this.receiver;
                String legalDocumentId = (String) this.argument;
                EverestAcceptRevisionRequest document = (EverestAcceptRevisionRequest) data;
                // The getClass call throws NullPointerException when no request is passed, before
                // the backend is reached.
                document.getClass();
                return linker.getLegalApi().acceptLegalDocuments(legalDocumentId, document);
            }
            // Schedules case 5 of ActionDispatcher with the same controller and state on the
            // controller's timeout.
            case 4: {
                TimeoutController controller = (TimeoutController) this.receiver;
                ValueTuple state = (ValueTuple) this.argument;
                controller.timeout.schedule(new ActionDispatcher(5, controller, state));
                return Unit.INSTANCE;
            }
            // Records a child's measured size and placeable on the node.
            case 5: {
                androidx.compose.foundation.layout.j node = (androidx.compose.foundation.layout.j) this.receiver;
                androidx.compose.foundation.layout.k measureScope = (androidx.compose.foundation.layout.l) this.argument;
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) data;
                // A null placeable leaves both dimensions at zero, so the node stores a zero size
                // alongside the null placeable.
                int width = 0;
                int height = 0;
                if (placeable != null) {
                    width = measureScope.h(placeable);
                    height = measureScope.j(placeable);
                }
                long size = PackedSize.of(width, height);
                node.g = new PackedSize(size);
                node.e = placeable;
                return Unit.INSTANCE;
            }
            // Builds the geofencing status text from the person count and optional location name,
            // then hands it to the view model through a state mapper.
            case 6: {
                GeofencingStatusViewModel viewModel = (GeofencingStatusViewModel) this.receiver;
                GeofencingState initialState = (GeofencingState) this.argument;
                Pair pair = (Pair) data;
                pair.getClass();
                Integer personCount = (Integer) pair.getFirst();
                Optional locationName = (Optional) pair.getSecond();
                Resources resources = viewModel.resources;
                // More than one person uses the plural resource with the count, e.g. 3 gives the
                // plural form filled with 3. A count of 0 or 1 instead picks the "someone" string
                // when the status is Home and "nobody" otherwise.
                String personCountInfo = (personCount > 1 ? ScheduleHelper.getQuantityStringSafe(resources, R.plurals.geofencing_shortcut_person, personCount, personCount) : resources.getString(initialState.getStatus() == GeofencingStatus.Home ? R.string.geofencing_shortcut_someone : R.string.geofencing_shortcut_nobody));
                // The Home status again selects between the home and away device strings. Those
                // strings are combined with the person text in the status format.
                String status = ScheduleHelper.getStringSafe(resources, R.string.geofencing_shortcut_status, personCountInfo, resources.getString(initialState.getStatus() == GeofencingStatus.Home ? R.string.geofencing_device_status_home : R.string.geofencing_device_status_away));
                viewModel.updateViewState(new ScreenStateMapper3(viewModel, initialState, locationName, status));
                return Unit.INSTANCE;
            }
            // Applies an index taken from the packed value to two selectable items.
            case 7: {
                IndexSelectable node = (IndexSelectable) this.receiver;
                IndexSelectable itemAfter = (IndexSelectable) this.argument;
                LayoutNode2 arguments = (LayoutNode2) data;
                arguments.getClass();
                // Shifting by 0 and narrowing to int keeps only the low 32 bits of the packed
                // value.
                int enabledItemIndex = (int) (arguments.getPackedValue() >> 0);
                itemAfter.applyIndex(enabledItemIndex);
                // itemAfter always takes the new index. The receiver only moves forward, so its
                // index stays the largest one seen.
                if (enabledItemIndex > node.getIndex()) {
                    node.applyIndex(enabledItemIndex);
                }
                return Unit.INSTANCE;
            }
            // The Throwable is ignored; whatever happened, the captured purchase is stored on the
            // manager.
            case 8: {
                MonetizationManager lambdaReceiver = (MonetizationManager) this.receiver;
                MonetizationPurchase purchase = (MonetizationPurchase) this.argument;
                Throwable receivedValue = (Throwable) data;
                lambdaReceiver.purchase = purchase;
                return Unit.INSTANCE;
            }
            case 9: {
                WeightedModifierNode node = (WeightedModifierNode) this.receiver;
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.argument;
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) data;
                // Both branches place at x from node.offsetX and y 0, converted through roundToPx. They
                // differ only in the placement call.
                if (node.relativePlacement) {
                    scope.placeRelative(placeable, ComposeJavaInterop.roundToPx(scope, node.offsetX), ComposeJavaInterop.roundToPx(scope, 0.0f), 0.0F);
                } else {
                    scope.place(placeable, ComposeJavaInterop.roundToPx(scope, node.offsetX), ComposeJavaInterop.roundToPx(scope, 0.0f), 0.0f);
                }
                return Unit.INSTANCE;
            }
            // Shuts the recomposer down, recording why it closed.
            case 10: {
                Recomposer recomposer = (Recomposer) this.receiver;
                Throwable cause = (Throwable) this.argument;
                Throwable exception = (Throwable) data;
                Object lock = recomposer.c;
                // The close cause and the ShutDown state are set together under the recomposer's
                // lock, so readers holding that lock never see one without the other.
                synchronized (lock) {
                    Throwable closeCause = null;
                    // When a cause exists it becomes the stored close cause. A non-cancellation
                    // exception is attached to it as suppressed, while a CancellationException is
                    // dropped. When no cause exists, null is stored.
                    if (cause != null) {
                        if (exception != null) {
                            if (!(exception instanceof CancellationException)) {
                                closeCause = exception;
                            }
                            if (closeCause != null) {
                                Throwable addSuppressed = cause;
                                ThrowableUtils.addSuppressed(addSuppressed, closeCause);
                                closeCause = addSuppressed;
                            }
                        }
                        closeCause = cause;
                    }
                    recomposer.e = closeCause;
                    recomposer.v.setValue(Recomposer.State.ShutDown);
                }
                return Unit.INSTANCE;
            }
            // Maps a temperature level to a list item holding the room's temperature, constraints,
            // executable flag and locator for that level.
            case 11: {
                RoomModel ctrl = (RoomModel) this.receiver;
                RoomLevelListLocator transformer = (RoomLevelListLocator) this.argument;
                RoomTemperatureLevel it = (RoomTemperatureLevel) data;
                it.getClass();
                Float temperature = ctrl.getLevelTemperature(it);
                FloatConstraints constraints = ctrl.getLevelConstraints(it);
                // The flag is true only when the level's command has the IsExecutable status.
                boolean executable = ctrl.hasLevelCommandStatus(it, CommandStatus.IsExecutable);
                transformer.getClass();
                LevelStyle locator = RoomLevelListLocator.toTemperatureLocator(it);
                return new TemperatureItem(it, temperature, constraints, null, executable, locator, 40);
            }
            // Turns a list into one Completable: elements are emitted one by one, filtered, and
            // each remaining element is mapped to a completable through the handler.
            case 12: {
                ActionLambda3 ctrl2 = (ActionLambda3) this.receiver;
                SmartNoteManager it2 = (SmartNoteManager) this.argument;
                List data3 = (List) data;
                data3.getClass();
                Observable filter = Observable.fromIterable((Iterable) data3).filter(new LambdaAdapter(ctrl2, 18));
                ContinuationHandler handler = new ContinuationHandler(it2, 13);
                // flatMapCompletable subscribes to every inner completable and completes once they
                // all do, so an empty or fully filtered list completes at once.
                return filter.flatMapCompletable(new CallbackAdapter8(handler, 9));
            }
            // Writes the captured user settings through the DAO's insertion adapter on the given
            // database connection.
            default: {
                dzc dao = (dzc) this.receiver;
                UserSettings userSettings = (UserSettings) this.argument;
                DatabaseConnection connection = (DatabaseConnection) data;
                connection.getClass();
                dao.insertionAdapter.C0(connection, userSettings);
                return Unit.INSTANCE;
            }
        }
    }
}
