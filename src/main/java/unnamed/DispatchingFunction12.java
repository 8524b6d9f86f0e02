/*
 * Packs many small one-argument callbacks into one Function1: the constructor stores a case number
 * plus up to two captured values, and invoke casts them back according to that number. The cases
 * cover UI state updates, text insertion into a focused field, JSON parsing of analysis data,
 * lazy-list rendering, mapping of analysis resource states to Rx streams, font resolution with a
 * platform fallback, layout placement and several error handlers. Each case expects specific
 * runtime types in first, second and the argument, so the creator must pair the case number with
 * matching values. Any Throwable raised inside a case leaves invoke unchanged, checked exceptions
 * included.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusManager;
import android.graphics.Typeface;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationType;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.user.value.AddUser;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.LoadedFontFamily;

public final class DispatchingFunction12 implements Function1 {
    // Selects which captured lambda body invoke runs.
    public final int switching_field;
    /**
     * First captured value; its type depends on switching_field and may be null in cases 0 and 13,
     * which check for it.
     */
    public final Object first;
    /**
     * Second captured value, cast per case like first; case 8 and the default case also read it,
     * and several cases accept null for it.
     */
    public final Object second;

    public DispatchingFunction12(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes the case number to 9, so first must be the focus manager and second the callback that
     * receives the expanded flag.
     */
    public DispatchingFunction12(FocusManager helpCenterSearchState, Function1 function1) {
        this.switching_field = 9;
        this.second = function1;
        this.first = helpCenterSearchState;
    }

    @Override
    public final Object invoke(Object p0) {
        // Catches every Throwable so that checked exceptions from a case, such as Jackson's
        // IOException in case 3, pass through a Function1 signature without being wrapped.
        try {
            switch (this.switching_field) {
                // Stores the new modifier state in the link scope's mutable state before notifying
                // the callback; either one may be null and is then skipped.
                case 0: {
                    TextLinkScope textLinkScope = (TextLinkScope) this.first;
                    Function1 function1 = (Function1) this.second;
                    ModifierState modifierState = (ModifierState) p0;
                    if (textLinkScope != null) {
                        ((MutableStateImpl) textLinkScope.a_4).setValue(modifierState);
                    }
                    if (function1 != null) {
                        function1.invoke(modifierState);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    StateViewModel comfortEnsuringModePresenter = (ComfortEnsuringModePresenter) this.first;
                    List comfortModesToReset = (List) this.second;
                    Throwable error = (Throwable) p0;
                    // Locks on the presenter so that reading the current state and emitting its
                    // copy happen as one step with respect to other code that synchronizes on the
                    // presenter. The copy clears the first flag, puts back the modes to reset and
                    // keeps the third component.
                    synchronized (comfortEnsuringModePresenter) {
                        comfortEnsuringModePresenter.stateProcessor.onNext(((ComfortEnsuringModeList.ScreenState) ((ComfortEnsuringModeList.ScreenState) comfortEnsuringModePresenter.getViewState())).copy(false, comfortModesToReset, ((ComfortEnsuringModeList.ScreenState) ((ComfortEnsuringModeList.ScreenState) comfortEnsuringModePresenter.getViewState())).component3()));
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    TextFieldSemanticsModifier node = (TextFieldSemanticsModifier) this.first;
                    androidx.compose.ui.text.AnnotatedString textToInsert = (androidx.compose.ui.text.AnnotatedString) p0;
                    // Inserts only into an editable, focused field; the TRUE or FALSE result
                    // reports whether the insertion was handled.
                    if (!node.readOnly && node.focused) {
                        GuardedDispatcher dispatcher = node.textLayout.dispatcher;
                        if (dispatcher != null) {
                            // With an active input session, the composition is finished first and
                            // then the text is committed, so the pending composing region is
                            // settled before the new text lands. The resulting value goes both to
                            // the session and to the change listener.
                            List listOf = ListUtils3.listOf(new EventHandler[]{new FinishComposingTextCommand(), new CommitTextCommand(textToInsert, 1)});
                            ContractDataViewModel contractDataViewModel = node.textLayout;
                            EditCommandApplier applier = contractDataViewModel.applier;
                            ContinuationHandler onChanged = contractDataViewModel.onChange;
                            TextFieldValue textFieldValueApplyEditCommands = applier.applyEditCommands(listOf);
                            dispatcher.updateState(null, textFieldValueApplyEditCommands);
                            onChanged.invoke(textFieldValueApplyEditCommands);
                        } else {
                            TextFieldValue value = node.value;
                            String str = value.text.d;
                            long selection = value.selection;
                            int i = PackedRange.unset;
                            // The packed selection keeps its start in the upper 32 bits and its
                            // end in the lower 32. For example, a selection from 2 to 5, replaced
                            // by "ab", leaves the cursor at 2 + 2 = 4 as a collapsed range (4, 4).
                            String strReplaceRange = StringUtils.replaceRange(str, (int) (selection >> 32), (int) (selection & 4294967295L), textToInsert).toString();
                            int i2 = (int) (node.value.selection >> 32);
                            int length = textToInsert.getText().length() + i2;
                            long j = TextRangeKt.TextRange(length, length);
                            node.textLayout.onChange.invoke(new TextFieldValue(strReplaceRange, j, 4));
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                case 3: {
                    DemoBackendClient demoBackendClient = (DemoBackendClient) this.first;
                    List<AnalysisMapping> currentAnalysisMappings = (List) this.second;
                    InputStream it = (InputStream) p0;
                    // The anonymous TypeReference subclass keeps the full generic type at runtime,
                    // so Jackson can build the typed wrapper before the data is mapped with the
                    // current analysis mappings.
                    Object objA = demoBackendClient.mapper.readValue(it, new TypeReference<KpResponseLegacy<AnalysisDataWrapper>>() {
                    }).getData();
                    return AnalysisDataMapper.toAnalysisDataSet((AnalysisDataSetResponse) objA, currentAnalysisMappings);
                }
                case 4: {
                    DhwOperationType secondaryMode = (DhwOperationType) this.first;
                    Function1 onModeClicked = (Function1) this.second;
                    LazyListScope contentRenderer = (LazyListScope) p0;
                    // Items and content are built from the same entries list, so the item count
                    // and each rendered row's index refer to the same enum order.
                    EnumEntries<DhwOperationType> entries = DhwOperationType.getEntries();
                    int size = entries.size();
                    DhwOperationTypeLambdas.Items items = new DhwOperationTypeLambdas.Items(entries);
                    DhwOperationTypeLambdas.Content content = new DhwOperationTypeLambdas.Content(entries, secondaryMode, onModeClicked);
                    contentRenderer.renderLayout(size, null, items, new ComposableLambdaImpl(2039820996, true, content));
                    return Unit.INSTANCE;
                }
                case 5: {
                    EnergyManagement.ViewState viewState = (EnergyManagement.ViewState) this.first;
                    EnergyManagement.EnergyManagementCallbacks callbacks = (EnergyManagement.EnergyManagementCallbacks) this.second;
                    LazyListScope contentRenderer2 = (LazyListScope) p0;
                    // Emits a screen header, then for each section a header followed by its rows.
                    // Each row is followed by a separator, even when it matches none of the three
                    // row kinds. For example, one section with two rows yields 1 + 1 + 2 × 2 = 6
                    // items.
                    contentRenderer2.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1550832870, true, new SettingsScreenContent(viewState, 0)));
                    for (EnergyManagement.SectionItem sectionItem : viewState.sections) {
                        contentRenderer2.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-767098567, true, new SectionHeaderContent(sectionItem, 2)));
                        int i3 = 0;
                        for (Object obj : sectionItem.rows) {
                            int i4 = i3 + 1;
                            // The counter can only be negative after wrapping past
                            // Integer.MAX_VALUE, and that case is reported as an index overflow;
                            // the index is passed to description rows.
                            if (i3 < 0) {
                                ListUtils3.throwIndexOverflow();
                                throw null;
                            }
                            EnergyManagement.RowItem rowItem = (EnergyManagement.RowItem) obj;
                            if (rowItem instanceof EnergyManagement.SwitchItem) {
                                contentRenderer2.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-536010055, true, new SwitchRowContent(0, (EnergyManagement.SwitchItem) rowItem, callbacks)));
                            } else if (rowItem instanceof EnergyManagement.DescriptionItem) {
                                contentRenderer2.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1622884834, true, new DescriptionRowContent(sectionItem, i3, (EnergyManagement.DescriptionItem) rowItem)));
                            } else if (rowItem instanceof EnergyManagement.NavigationItem) {
                                contentRenderer2.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1174636351, true, new NavigationRowContent((EnergyManagement.NavigationItem) rowItem, callbacks, 1)));
                            }
                            contentRenderer2.item(null, null, (kotlin.jvm.functions.Function3) EnergyManagementSingletons.rowSeparator);
                            i3 = i4;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    FeatureAirConditioningFanModel featureAirConditioningFanModel = (FeatureAirConditioningFanModel) this.first;
                    AirConditioningDeviceOperatingMode modeId = (AirConditioningDeviceOperatingMode) this.second;
                    ModeState modeState = (ModeState) p0;
                    // Recomputes the entry for this mode from its current value and the new state
                    // in a single compute call on the map.
                    featureAirConditioningFanModel.modeStates.compute(modeId, (new ViewLambda(modeState, 3))::invoke);
                    return Unit.INSTANCE;
                }
                case 7: {
                    TimeFrame timeFrame = (TimeFrame) this.first;
                    AnalysisRepositoryBase repository = (AnalysisRepositoryBase) this.second;
                    Resource analysisModeResource = (Resource) p0;
                    // Loading and Failure are answered at once with a one-element stream tied to
                    // the time frame, and a null time frame throws NullPointerException there.
                    // Only Success hits the repository, passing its time constraints. Any other
                    // resource kind is reported and yields null.
                    if (analysisModeResource instanceof Resource.Loading) {
                        return Observable.just(new AnalysisDataSetResult(new Resource.Loading<>(((Resource.Loading) analysisModeResource).value), Objects.requireNonNull(timeFrame)));
                    }
                    if (analysisModeResource instanceof Resource.Failure) {
                        return Observable.just(new AnalysisDataSetResult(new Resource.Failure<>(AnalysisDataSet.class), Objects.requireNonNull(timeFrame)));
                    }
                    if (analysisModeResource instanceof Resource.Success) {
                        return repository.fetchAnalysisData(timeFrame, (TimeConstraints) ((Resource.Success) analysisModeResource).value, null);
                    }
                    ErrorReporter.report();
                    return null;
                }
                case 8: {
                    androidx.compose.ui.text.font.e resolver = (androidx.compose.ui.text.font.e) this.first;
                    TypefaceRequest request = (TypefaceRequest) this.second;
                    Function1 onAsyncCompletion = (Function1) p0;
                    // The font resolver is asked first; the platform fallback below runs only when
                    // it returns null.
                    androidx.compose.ui.text.font.TypefaceResult result = resolver.d.a(request, resolver.a, onAsyncCompletion, resolver.f);
                    if (result == null) {
                        androidx.compose.ui.text.font.FontFamily fontFamily = request.getFontFamily();
                        int fontStyle = request.getFontStyle();
                        FontWeight fontWeight = request.getFontWeight();
                        // Falls back to resolving the typeface on the platform.
                        platformResolve:
                        {
                            Typeface typeface;
                            // A null or default family uses the default typeface with the
                            // requested weight and style. A generic family resolves by name and a
                            // loaded family uses its native typeface. Any other family kind leaves
                            // result null and ends in the "Could not load font" error.
                            if (fontFamily != null && !(fontFamily instanceof DefaultFontFamily)) {
                                if (fontFamily instanceof GenericFontFamily) {
                                    typeface = TypefaceFactory.create(((GenericFontFamily) fontFamily).getName(), fontWeight, fontStyle);
                                } else {
                                    if (!(fontFamily instanceof LoadedFontFamily)) {
                                        result = null;
                                        break platformResolve;
                                    }
                                    typeface = ((LoadedFontFamily) fontFamily).getTypeface().getNativeTypeface();
                                }
                            } else {
                                typeface = TypefaceFactory.create(null, fontWeight, fontStyle);
                            }
                            result = new androidx.compose.ui.text.font.TypefaceResult.Immutable(typeface, true);
                        }
                        if (result == null) {
                            CrashlyticsBuildIdParser.throwIllegalState("Could not load font");
                            return null;
                        }
                    }
                    return result;
                }
                case 9: {
                    Function1 searchResultDismissRequest = (Function1) this.second;
                    FocusManager searchState = (FocusManager) this.first;
                    Boolean expanded = (Boolean) p0;
                    // Unboxing happens before the callback runs, so a null flag throws before
                    // anything is notified. Focus is cleared only when the flag is false.
                    boolean booleanValue = expanded;
                    searchResultDismissRequest.invoke(expanded);
                    if (!booleanValue) {
                        searchState.clearFocus(false);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) this.first;
                    Function0 onDismiss = (Function0) this.second;
                    Throwable it3 = (Throwable) p0;
                    // Calls onDismiss only when sheetState.d() returns false; the throwable
                    // argument does not affect that choice.
                    if (!sheetState.d()) {
                        onDismiss.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    MutableValue state = (StateValueHolder) this.first;
                    ArrayList arrayList = (ArrayList) this.second;
                    androidx.compose.ui.layout.Placeable.PlacementScope forEachLocation = (androidx.compose.ui.layout.Placeable.PlacementScope) p0;
                    MultiCaseFunction2 multiCaseFunction2 = new MultiCaseFunction2(arrayList, 27);
                    // Flag c on the placement scope is set only for the placement pass over the
                    // list and reset right after; the state is read once placement is done.
                    forEachLocation.c = true;
                    multiCaseFunction2.invoke(forEachLocation);
                    forEachLocation.c = false;
                    state.getValue();
                    return Unit.INSTANCE;
                }
                case 12: {
                    androidx.compose.ui.graphics.Outline brush = (androidx.compose.ui.graphics.Outline) this.first;
                    TimeMillisSupplier state2 = (TimeMillisSupplier) this.second;
                    // The long read from state2 is taken on each draw call, so every invocation
                    // uses the current value.
                    androidx.compose.ui.graphics.g.a((DrawScope) p0, brush, state2.getMillis(), null, 60);
                    return Unit.INSTANCE;
                }
                case 13: {
                    List list = (List) this.first;
                    List list2 = (List) this.second;
                    androidx.compose.ui.layout.Placeable.PlacementScope forEachLocation2 = (androidx.compose.ui.layout.Placeable.PlacementScope) p0;
                    // Fixed-size pairs are placed before lazily sized ones, and a null list is
                    // skipped. A lazy pair whose size supplier is null is placed with a packed
                    // size of 0.
                    if (list != null) {
                        int size = list.size();
                        for (int i5 = 0; i5 < size; i5++) {
                            Pair pair = (Pair) list.get(i5);
                            androidx.compose.ui.layout.Placeable.PlacementScope.l(forEachLocation2, (androidx.compose.ui.layout.Placeable) pair.getFirst(), ((IntSize) pair.getSecond()).getPackedValue());
                        }
                    }
                    if (list2 != null) {
                        int size2 = list2.size();
                        for (int i6 = 0; i6 < size2; i6++) {
                            Pair pair2 = (Pair) list2.get(i6);
                            androidx.compose.ui.layout.Placeable rVar2 = (androidx.compose.ui.layout.Placeable) pair2.getFirst();
                            Function0 function0 = (Function0) pair2.getSecond();
                            androidx.compose.ui.layout.Placeable.PlacementScope.l(forEachLocation2, rVar2, function0 != null ? ((IntSize) function0.invoke()).getPackedValue() : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    AddUser addUser = (AddUser) this.first;
                    String userId = (String) this.second;
                    UserRepository userRepository = (UserRepository) p0;
                    // Returns the repository's result for adding the user under the given id,
                    // without changing it.
                    return userRepository.addUser(addUser, userId);
                }
                default: {
                    // Every case number not matched above lands here: on a fetch error it stores
                    // false under LAST_FETCH_STATE in the installation's weather-forecast storage.
                    WeatherForecastManager weatherForecastManager = (WeatherForecastManager) this.first;
                    Installation installation = (Installation) this.second;
                    Throwable p02 = (Throwable) p0;
                    DependencyHolder dependencyHolder = weatherForecastManager.scheduler;
                    ((SharedPrefsConfiguration) dependencyHolder.getWeatherForecastStorage(installation)).putBoolean("LAST_FETCH_STATE", false);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the lambda bodies unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
