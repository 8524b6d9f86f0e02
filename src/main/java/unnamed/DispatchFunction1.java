/*
 * One Function1 implementation that runs one of fifteen unrelated behaviours chosen by caseId:
 * name validation, analysis streams, settings content, cache eviction, tariff and smart-note
 * mapping, document and suggestion lookups, and unregister models. payload and extra are captured
 * at construction, and argument is the value passed to invoke. Each case casts all three to the
 * types it expects, so a mismatched case id throws ClassCastException. Results range from updated
 * screen states and Rx sources to Unit. The explicit getClass() calls throw NullPointerException
 * on null and serve as null checks.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.app.FooterClickHandler;
import com.zenbetor.vicare.screen.settings.filters.app.SocialMediaClickHandler;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionModel;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceContent;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.user.UserNamesValidator;
import com.zenbetor.viconnect.logic.user.value.User;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class DispatchFunction1 implements Function1 {
   /**
    * Any value other than 0 to 13 falls into the default branch, which builds an unregister
    * selection model.
    */
   public final int caseId;
   public final Object payload;
   public final Object extra;

   /**
    * Sets the same fields as the other constructor but takes the String payload first.
    */
   public DispatchFunction1(String payload, int caseId, Object extra) {
      this.caseId = caseId;
      this.extra = extra;
      this.payload = payload;
   }

   public DispatchFunction1(int caseId, Object payload, Object extra) {
      this.caseId = caseId;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object argument) {
      int caseId = this.caseId;
      // A 0/1 flag used only by case 7.
      int bothMissing = 0;
      // Scratch values shared by all cases; cases 0, 7 and 9 rely on text staying null unless one
      // of their branches sets it.
      String text = null;
      Object result = null;
      Object extra = this.extra;
      Object payload = this.payload;
      switch (caseId) {
         case 0: {
            // Case 0: payload is the typed first name, extra is the view model and argument is the
            // current screen state; the result is a copy carrying the validated first name.
            String firstName = (String) payload;
            AccountEditNameViewModel viewModel = (AccountEditNameViewModel) extra;
            AccountEditName.ScreenState state = (AccountEditName.ScreenState) argument;
            state.getClass();
            // The name is trimmed before both validation and storage, so " Ann " is checked and
            // saved as "Ann".
            String trimmed = StringUtils.trim(firstName).toString();
            UserNamesValidator.Result validation = UserNamesValidator.validate(trimmed);
            ContextHolder2 view = viewModel.view;
            view.getClass();
            validation.getClass();
            // Only ContainsForbiddenCharacters sets an error text; Valid and Empty leave it null,
            // so hasError is false for them, and any other result throws.
            switch (validation) {
               case ContainsForbiddenCharacters:
                  text = view.context.getString(com.zenbetor.vicare.R.string.commissioning_userprofile_firstname_containsForbiddenCharacters);
                  result = text;
                  // falls through so the updated state carries the error text
               case Valid:
               case Empty: {
                  boolean hasError = text != null;
                  // The last name passed to canSave comes from the view model's current state, not
                  // from argument; a null last name counts as an empty string.
                  String lastName = ((AccountEditName.ScreenState) viewModel.getViewState()).getUpdatedLastName();
                  // Only the first-name fields and the can-save flag change; the user, the
                  // last-name fields and the progress flag are copied from argument.
                  result = state.copy(state.getUser(), trimmed, hasError, text, state.getUpdatedLastName(), state.getUpdatedLastNameError(), state.getUpdatedLastNameErrorText(),
                        viewModel.canSave(trimmed, lastName == null ? "" : lastName), state.getShowProgress());
                  break;
               }
               default:
                  ErrorReporter.throwNoWhenBranchMatched();
                  break;
            }
            return result;
         }
         case 1: {
            // Case 1: a false flag yields one result holding a Failure for the captured time
            // frame; a true flag yields a stream that emits nothing.
            AnalysisRepositoryBase repository = (AnalysisRepositoryBase) payload;
            TimeFrame timeFrame = (TimeFrame) extra;
            Boolean flag = (Boolean) argument;
            flag.getClass();
            boolean booleanValue = flag;
            repository.getClass();
            DataStream stream;
            if (!booleanValue) {
               Resource.Failure failed = new Resource.Failure<>(AnalysisDataSet.class);
               stream = DataStream.just(new AnalysisDataSetResult(failed, timeFrame));
               stream.getClass();
            } else {
               stream = DataStream.empty();
               stream.getClass();
            }
            return stream;
         }
         case 2: {
            // Case 2: the social media section is added only when the state enables it, and the
            // footer only when not loading, with social media first, so zero, one or both items
            // appear.
            AppSettingsTab.ViewState state = (AppSettingsTab.ViewState) payload;
            AppSettingsTab.Listener listener = (AppSettingsTab.Listener) extra;
            ContentRenderer renderer = (ContentRenderer) argument;
            renderer.getClass();
            if (state.getShowSocialMediaSection()) {
               SocialMediaClickHandler socialMediaContent = new SocialMediaClickHandler(listener);
               ContentRenderer.addItem(renderer, null, new ComposableLambdaImpl(160724392, true, socialMediaContent), 3);
            }

            if (!state.isLoading()) {
               FooterClickHandler footerContent = new FooterClickHandler(state, listener);
               ContentRenderer.addItem(renderer, null, new ComposableLambdaImpl(1940644319, true, footerContent), 3);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            // Case 3: removes the entry stored under key from the API's devices cache and returns
            // Unit.
            CachingGeofencingApi api = (CachingGeofencingApi) extra;
            String key = (String) payload;
            EverestData data = (EverestData) argument;
            api.getDevicesCache().evict(key);
            return Unit.INSTANCE;
         }
         case 4: {
            // Case 4: posts an ActionFunction built from the transformer and the tuple onto the
            // transformer's delegate.
            CachedTransformer transformer = (CachedTransformer) payload;
            ValueTuple tuple = (ValueTuple) extra;
            Throwable error = (Throwable) argument;
            transformer.delegate.post(new ActionFunction(2, transformer, tuple));
            return Unit.INSTANCE;
         }
         case 5: {
            // Case 5: the argument must be a non-null Throwable; the returned Single always emits
            // the captured plan and list as a Pair.
            PlanViewModel plan = (PlanViewModel) payload;
            List list = (List) extra;
            ((Throwable) argument).getClass();
            return Single.just(new Pair<>(plan, list));
         }
         case 6: {
            // Case 6: id must be non-null; the factory, the recommendation and the id are bundled
            // into a ScopedFunction0, which fromAction then wraps.
            RecommendationSourceFactory factory = (RecommendationSourceFactory) payload;
            Recommendation recommendation = (Recommendation) extra;
            String id = (String) argument;
            id.getClass();
            ScopedFunction0 action = new ScopedFunction0(factory, recommendation, id, 2);
            factory.getClass();
            return RecommendationSourceFactory.fromAction(action);
         }
         case 7: {
            // Case 7: builds a new header from the total savings data, replacing only the value
            // text, the unit text and the click handler.
            SavingsOverviewHeaderModel header = (SavingsOverviewHeaderModel) payload;
            Function0 onClick = (Function0) extra;
            SavingsOverviewTotalData totalData = (SavingsOverviewTotalData) argument;
            totalData.getClass();
            FloatFormatter formatter = FloatFormatter.instance;
            // formattedValue may be null, in which case the placeholder takes its place below.
            String formattedValue = FloatFormatter.formatNullableWithRounder(totalData.getTotalSavings(),
                  NumberRounder.TwoFractionDigits);
            com.zenbetor.viconnect.logic.installation.value.Unit unit = totalData.getTotalSavingsUnit();
            String unitText;
            if (unit != null) {
               unitText = unit.toString();
            } else {
               unitText = null;
            }

            // Examples: no value and no unit give a value placeholder and null unit text; a value
            // without a unit gives a placeholder for the unit; a unit without a value gives a
            // placeholder value plus the unit text.
            if (formattedValue == null && unitText == null) {
               bothMissing = 1;
            }

            String valueText = formattedValue == null ? "\u2010\u2010" : formattedValue;
            // the unit placeholder is only shown when a value placeholder is not already alone
            if (unitText == null) {
               if (bothMissing == 0) {
                  text = "\u2010\u2010";
                  result = text;
               }
            } else {
               text = unitText;
               result = text;
            }

            return header.copy(header.getCanBeBoughtWith(), valueText, text, header.getTitle(), header.getSubtitle(), header.getShowLoader(), header.getLabel(), onClick);
         }
         case 8: {
            // Case 8: list must be non-null; the bundle details Single is flat-mapped through an
            // adapter around a LambdaDispatcher4 that holds flows and list.
            MonetizationPackageBundleDetailsArgsFactory factory = (MonetizationPackageBundleDetailsArgsFactory) payload;
            SmartNoteFlows flows = (SmartNoteFlows) extra;
            List list = (List) argument;
            list.getClass();
            SingleFlatMap bundleDetails = factory.createBundleDetails();
            LambdaDispatcher4 mapper = new LambdaDispatcher4(15, flows, list);
            MultiInterfaceAdapter adapter = new MultiInterfaceAdapter(mapper, 22);
            return new SingleFlatMap<>(bundleDetails, adapter);
         }
         case 9: {
            // Case 9: a grouped factory gets features, group and name derived from the note's
            // device content; a simple factory gets only the note; any other factory throws.
            SmartNoteFlows.NoteFactory factory = (SmartNoteFlows.NoteFactory) payload;
            GatewayModel model = (GatewayModel) extra;
            BackendSmartNote note = (BackendSmartNote) argument;
            note.getClass();
            SmartNoteContent noteContent = note.getContent();
            if (factory instanceof SmartNoteFlows.NoteFactory.GroupedNoteFactory) {
               SmartNoteFlows.NoteFactory.GroupedNoteFactory groupedFactory = (SmartNoteFlows.NoteFactory.GroupedNoteFactory) factory;
               model.getClass();
               boolean isDeviceContent = noteContent instanceof SmartNoteDeviceContent;
               SmartNoteDeviceContent deviceContent;
               if (isDeviceContent) {
                  deviceContent = (SmartNoteDeviceContent) noteContent;
               } else {
                  deviceContent = null;
               }

               String deviceName;
               if (deviceContent != null) {
                  deviceName = deviceContent.getDeviceId();
               } else {
                  deviceName = null;
               }

               Set features;
               // Features are the found device's roles; no device content, an unknown device id or
               // null roles each give an empty set.
               if (deviceName != null) {
                  Device device = AppUtils.findDeviceByName(model.getGatewayInfo().getDevices(), deviceName);
                  if (device != null) {
                     features = device.roles();
                  } else {
                     features = null;
                  }

                  if (features == null) {
                     features = EmptySet.INSTANCE;
                  }
               } else {
                  features = EmptySet.INSTANCE;
               }

               SmartNoteDeviceContent groupContent;
               if (isDeviceContent) {
                  groupContent = (SmartNoteDeviceContent) noteContent;
               } else {
                  groupContent = null;
               }

               String groupDeviceName;
               if (groupContent != null) {
                  groupDeviceName = groupContent.getDeviceId();
               } else {
                  groupDeviceName = null;
               }

               DeviceGroup group;
               // Group is handled differently from features: without device content it stays null,
               // while an unknown device or a missing group becomes DeviceGroup.Unknown.
               if (groupDeviceName != null) {
                  Device device = AppUtils.findDeviceByName(model.getGatewayInfo().getDevices(), groupDeviceName);
                  if (device != null) {
                     group = device.group();
                     if (group == null) {
                        group = DeviceGroup.Unknown;
                     }
                  } else {
                     group = DeviceGroup.Unknown;
                  }
               } else {
                  group = null;
               }

               SmartNoteDeviceContent nameContent;
               if (isDeviceContent) {
                  nameContent = (SmartNoteDeviceContent) noteContent;
               } else {
                  nameContent = null;
               }

               // The name passed to create is the device id itself, or null when the note has no
               // device content.
               if (nameContent != null) {
                  text = nameContent.getDeviceId();
                  result = text;
               }

               result = groupedFactory.create(note, features, group, text);
            } else if (factory instanceof SmartNoteFlows.NoteFactory.SimpleNoteFactory) {
               result = ((SmartNoteFlows.NoteFactory.SimpleNoteFactory) factory).createSimple(note);
            } else {
               ErrorReporter.throwNoWhenBranchMatched();
            }
            return result;
         }
         case 10: {
            // Case 10: a repository is created from the current dictionary on every call, then
            // searched with the query and the user's country code and language.
            SuggestionSearcher searcher = (SuggestionSearcher) extra;
            String query = (String) payload;
            User user = (User) argument;
            user.getClass();
            return searcher.repository.create(searcher.dictionary.get()).search(query, user.getAddress().getCountryCode(), user.getLanguage());
         }
         case 11: {
            // Case 11: this needs an active session; without one it fails through
            // ErrorReporter.throwIllegalState with "Required value was null.", otherwise the
            // document for the type and language is fetched with the session's access token.
            LegalDocumentSource source = (LegalDocumentSource) payload;
            LegalDocumentType type = (LegalDocumentType) extra;
            String language = (String) argument;
            language.getClass();
            LegalDocumentRepository documentApi = source.documentApi;
            Session session = source.sessionProvider.getSession();
            if (session != null) {
               result = documentApi.getDocument(session.getAccessToken(), language, type);
            } else {
               ErrorReporter.throwIllegalState("Required value was null.");
            }
            return result;
         }
         case 12: {
            // Case 12: id must be non-null; the result is a MultiActionLambda2 bound to the
            // presenter, the id and the view.
            TariffBasePresenter presenter = (TariffBasePresenter) payload;
            TariffsView view = (TariffsView) extra;
            String id = (String) argument;
            id.getClass();
            return new MultiActionLambda2(presenter, id, view, 2);
         }
         case 13: {
            // Case 13: takes the first tariff as the presenter's selected tariff, builds details
            // for each of its inverters, keeps those that have a value, and shows them as items.
            DeactivatedFeedInTariffsPresenter presenter = (DeactivatedFeedInTariffsPresenter) payload;
            TariffFeedInView view = (TariffFeedInView) extra;
            List list = (List) argument;
            list.getClass();
            // first throws NoSuchElementException on an empty list; the assignment also stores the
            // selection on the presenter as a side effect.
            Iterable<Inverter> inverters = (Iterable) (presenter.selectedTariff = (FeedInTariff) kotlin.collections.CollectionsKt.first(list)).getInverters();
            // This is only a capacity hint for the list below.
            int capacity = CollectionUtils.sizeOrDefault(inverters, 10);
            ArrayList details = new ArrayList<>(capacity);
            for (Inverter inverter : inverters) {
               FeedInTariffDetailsFactory detailsFactory = presenter.detailsFactory;
               FeedInTariff tariff = presenter.selectedTariff;
               String inverterId = inverter.getId();
               detailsFactory.getClass();
               tariff.getClass();
               inverterId.getClass();
               details.add(detailsFactory.create(tariff, inverterId, new ValueMapper6(29)));
            }

            ArrayList available = new ArrayList<>();
            for (Object item : details) {
               // Example: three inverters whose details hold a value, null and a value leave two
               // items.
               if (((FeedInInstallation) item).getValue() != null) {
                  available.add(item);
               }
            }

            int itemCount = CollectionUtils.sizeOrDefault(available, 10);
            ArrayList items = new ArrayList<>(itemCount);
            for (FeedInInstallation installation : (ArrayList<FeedInInstallation>) available) {
               items.add(presenter.itemFactory.create(installation, true, presenter));
            }

            // Loading is cleared before either outcome; when the filtered list is empty, the empty
            // state is shown instead of items.
            view.setLoading(false);
            if (!items.isEmpty()) {
               view.showItems(items);
            } else {
               view.showEmpty();
            }

            return Unit.INSTANCE;
         }
         default: {
            // Default: picks the gateway's primary device, names its group, and builds a model
            // with the serial and the installation name, with both flags false.
            UnregisterSelectionPresenter presenter = (UnregisterSelectionPresenter) payload;
            Installation installation = (Installation) extra;
            Gateway gateway = (Gateway) argument;
            gateway.getClass();
            DeviceNameFormatter deviceGroupUi = presenter.deviceGroupUi;
            Device device = DeviceFinder.findPrimaryDevice(gateway.getDevices());
            DeviceGroup group;
            // With no primary device, or one without a group, the group falls back to
            // DeviceGroup.Unknown.
            if (device == null || (group = device.group()) == null) {
               group = DeviceGroup.Unknown;
            }

            String groupName = DeviceNameFormatter.getDeviceName(deviceGroupUi, group, null, 6);
            String serial = gateway.getSerial();
            String installationName = installation.getName();
            // The serial and the installation name must be non-null, or this throws.
            serial.getClass();
            installationName.getClass();
            return new UnregisterSelectionModel(groupName, serial, installationName, false, false);
         }
      }
   }
}
