/*
 * Two-argument function whose variant number picks one of nine behaviours, using two captured
 * objects. Variant 0 derives a list of backend maintenance notes, and variant 6 updates a
 * presenter's time frame and reloads its data. Every other variant is a composable body that
 * receives a Composer and changed flags. Those either forward to a screen composable, emit a row
 * holding a label chip, or build a scaffold with a top bar and content. The captured pair is
 * always read as first then second, and each branch casts them to the types it needs.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;
import com.zenbetor.vicare.screen.settings.SettingsFragment;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabScreenKt;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListTopBarContent;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationScreenKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContentLambda11 implements Function2 {
  public final int variant;
  public final Object first;
  public final Object second;

  public ScreenContentLambda11(int variant, Object first, Object second) {
    this.variant = variant;
    this.first = first;
    this.second = second;
  }

  /**
   * Same as the three-argument constructor with the arguments reordered; the flags value is not
   * stored.
   */
  public ScreenContentLambda11(Object first, int flags, int variant, Object second) {
    this.variant = variant;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int i = this.variant;
    Object obj = this.second;
    Object obj2 = this.first;
    // Starts false. Variant 0 uses it as the "backend not operational" flag, and variants 4 and
    // the default use it as the false result of their skip test.
    boolean z = false;
    switch (i) {
      case 0: {
        BackendStatusManager statusManager = (BackendStatusManager) obj2;
        SmartNoteStore notesState = (SmartNoteStore) obj;
        List<Object> currentNotes = (List) p1;
        StatusUpdate statusUpdate = (StatusUpdate) p2;
        // Both arguments are only null-checked; the note is built from the manager's last status,
        // not from the update passed in.
        currentNotes.getClass();
        statusUpdate.getClass();
        StatusUpdate lastStatus = statusManager.lastStatus;
        if (lastStatus != null) {
          CurrentBackendStatus currentBackendStatus = lastStatus.status;
          // The flag is raised only for a known status other than Unknown and Operational. A null
          // status, or no last status at all, leaves it false.
          if (currentBackendStatus != null && currentBackendStatus != CurrentBackendStatus.Unknown && currentBackendStatus != CurrentBackendStatus.Operational) {
            z = true;
          }
        }
        // Returns one maintenance note when the backend is degraded and the note has not been
        // dismissed. Otherwise it returns the shared empty list, so the result is at most one
        // element.
        if (!notesState.isDismissed(SmartNoteType.BackendMaintenance) && z) {
          return ListBuilders.singletonList(new BackendMaintenanceNote(lastStatus.status));
        }
        return EmptyList.INSTANCE;
      }
      case 1: {
        DefaultSingleRowTopAppBarOverride override = (DefaultSingleRowTopAppBarOverride) obj2;
        ScaffoldSlots slots = (ScaffoldSlots) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The changed argument is ignored, and updateChangedFlags(1) is passed so the delegate
        // treats its inputs as needing a check.
        override.a(slots, composer, AppUtils2.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
      case 2: {
        String label = (String) obj2;
        String number = (String) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // Low two bits equal to 2 mean the inputs are unchanged, so execution may be skipped and
        // the group is jumped over instead; any other value forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
              Alignment.Companion.getTop(), composer, 0);
          int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
          androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
          ComposeUiNode.Companion.getClass();
          Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
          // A missing applier means no tree can receive nodes, and invalidApplier throws; the
          // throw after it is never reached.
          if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
          }
          composer.startReusableNode();
          // The first composition creates a new layout node from the factory, and recomposition
          // reuses the existing node at this position.
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          // The node's measure policy, composition locals, key hash and modifier are written
          // through the update helpers, so each is applied when its value differs from the one
          // stored on the node.
          NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
          NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
          NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
          CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
          ((ViDimens) composer.consume(dimensLocal)).getClass();
          // The label text is tagged "FilterTagChip_label" for UI tests and padded by 12 on one
          // side.
          InfoText.render(0, 0, 0, 124, 0L, null, null, composer,
              TestTagKt.testTag(Preconditions5.padding(modifierCompanion, 0.0F, 12.0F, 1), "FilterTagChip_label"), label);
          // The two replace groups use different keys, so Compose tracks adding or removing the
          // number as a change in structure rather than confusing the two layouts.
          if (number != null) {
            composer.startReplaceGroup(511341968);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // An 8-wide spacer separates the label from the number, which is vertically centred in
            // the row and drawn in the theme's secondary text colour.
            SpacerKt.Spacer(ComposeJavaInterop.width(modifierCompanion, 8.0F), composer, 0);
            TextComposables2.styledText(0, 0, 0, 120, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).secondaryText(), null, null, composer,
                TestTagKt.testTag(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically()), "FilterTagChip_number"), number);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(511740783);
            composer.endReplaceGroup();
          }
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj2;
        GeneralInformation.ViewState viewState = (GeneralInformation.ViewState) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // Forwards directly to the general information screen and forces an input check through
        // updateChangedFlags(1).
        GeneralInformationScreenKt.GeneralInformationScreen(modifier, viewState, composer, AppUtils2.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
      case 4: {
        LeakageSensorList.ScreenCallbacks screenCallback = (LeakageSensorList.ScreenCallbacks) obj2;
        LeakageSensorList.ViewState viewState = (LeakageSensorList.ViewState) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
          // Builds a scaffold on the background colour with a top bar and content. Both are
          // remembered composable lambdas with fixed keys, so the same lambda instances survive
          // recomposition. The callbacks go to both, and the view state goes only to the content.
          ComposeJavaInterop.scaffold(null,
              ComposableLambdaKt.rememberComposableLambda(-587582274, true, new LeakageSensorListTopBarContent(screenCallback), composer, 54), null, null, null, 0,
              ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background(), 0L, null,
              ComposableLambdaKt.rememberComposableLambda(1457603603, true, new LeakageSensorListContent(viewState, screenCallback), composer, 54), composer, 805306416, 445);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj2;
        Function0 onClick = (Function0) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // Forwards the modifier and click handler to the tappable header composable with a forced
        // input check.
        SavingsActivationScreenKt.tappableHeader(AppUtils2.updateChangedFlags(1), composer, modifier, onClick);
        return Unit.INSTANCE;
      }
      case 6: {
        SavingsOverviewHistoryPresenter presenter = (SavingsOverviewHistoryPresenter) obj2;
        Date date = (Date) obj;
        RangeTimeFrame frame = (RangeTimeFrame) p1;
        TimeConstraints constraints = (TimeConstraints) p2;
        frame.getClass();
        constraints.getClass();
        // Replaces the frame with a copy that carries the captured date and keeps the other
        // fields. It then reloads, so the presenter's data follows the new frame; the constraints
        // are only null-checked.
        presenter.timeFrame.update(RangeTimeFrame.copy$default(frame, date, null, 6));
        presenter.loadData();
        return Unit.INSTANCE;
      }
      case 7: {
        DeviceSettingsTab.ViewState viewState = (DeviceSettingsTab.ViewState) obj2;
        DeviceSettingsTabViewModel viewModel = (DeviceSettingsTabViewModel) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        SettingsFragment.Companion companion = SettingsFragment.Companion;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Renders the device settings tab when not skipped; the view model passes straight
          // through as the screen's handler.
          DeviceSettingsTabScreenKt.DeviceSettingsTabScreen(viewState, viewModel, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        VentilationAssignRemoteController.ViewState viewState2 = (VentilationAssignRemoteController.ViewState) obj2;
        VentilationAssignRemoteController.ViewActions screenCallbacks = (VentilationAssignRemoteController.ViewActions) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
          // Same scaffold shape as variant 4 but on the surface colour, and both the top bar and
          // the content receive the view state and the actions.
          ComposeJavaInterop.scaffold(null,
              ComposableLambdaKt.rememberComposableLambda(824373175, true, new AssignRemoteControllerTopBar(viewState2, screenCallbacks), composer, 54), null, null, null, 0,
              ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).surface(), 0L, null,
              ComposableLambdaKt.rememberComposableLambda(1126643778, true, new AssignRemoteControllerContent(viewState2, screenCallbacks), composer, 54), composer, 805306416, 445);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
