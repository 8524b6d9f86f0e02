/*
 * Function2 that routes each call by a variant number to one of twelve branches acting on a single
 * captured target. Variants 0 to 6 are callbacks from presenters and fragments: error handling,
 * date-range navigation, fragment results and a selection update, each casting the target and
 * arguments to the types that variant expects. Variants 7 to 10 and the default are composable
 * bodies taking a Composer and a changed-flags int, remembering click lambdas keyed on the target
 * where needed. Variant and target are fixed at construction, so a mismatched pair fails with
 * ClassCastException when invoked.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultContent;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListFragment;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.time.Instant;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class LambdaDispatcher2 implements Function2 {
   public final int variant;
   /**
    * Its type depends on the variant; each branch casts it to what it needs.
    */
   public final Object target;

   public LambdaDispatcher2(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   /**
    * A bare Function0 target always selects the pencil icon branch, variant 9.
    */
   public LambdaDispatcher2(Function0 target) {
      this.variant = 9;
      this.target = target;
   }

   /**
    * Fixes variant 8, which renders the view's Content.
    */
   public LambdaDispatcher2(ComposeContentView target, int changed) {
      this.variant = 8;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      // Sentinel that rememberedValue returns when nothing has been stored yet in the slot.
      Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      Instant noInstant = null;
      // Always false, so x ? true : fallback reduces to x.
      boolean fallback = false;
      Object target = this.target;
      switch (variant) {
         case 0:
            {
               AbstractScreenPresenter presenter = (AbstractScreenPresenter) target;
               Throwable error = (Throwable) second;
               // The error argument is not passed on; every error triggers the same handleError
               // call.
               presenter.handleError();
               return Unit.INSTANCE;
            }
         case 1:
            {
               AbstractScreenPresenter presenter =
                     (com.zenbetor.vicare.screen.analysis.comparison.ComparisonDateSelectionPresenter) target;
               RangeTimeFrame frame = (RangeTimeFrame) first;
               TimeConstraints constraints = (TimeConstraints) second;
               frame.getClass();
               constraints.getClass();
               Date minDate = constraints.getMinDate();
               // Navigation is updated only when a minimum date exists; without one the call does
               // nothing.
               if (minDate != null) {
                  Instant minInstant = minDate.toInstant();
                  if (minInstant != null) {
                     Date maxDate = constraints.getMaxDate();
                     // A missing maximum date becomes a null instant for isAtEnd.
                     boolean atEnd = AppUtils_androidKt.isAtEnd(frame, maxDate != null ? maxDate.toInstant() : noInstant);
                     boolean atStart = AppUtils_androidKt.isAtStart(frame, minInstant);
                     ((ComparisonDateView) presenter.view).updateNavigation(atEnd, atStart);
                     return Unit.INSTANCE;
                  }
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               PresenterFragment fragment = (AdvancedReportsFragment) target;
               String key = (String) first;
               Bundle bundle = (Bundle) second;
               AdvancedReportsFragment.Companion companion = AdvancedReportsFragment.Companion;
               // The date is read from the bundle under the
               // AdvancedReportsDateBottomSheetResultKey entry and passed straight to setEndDate.
               Date date = (Date) FragmentResults.read(key, "AdvancedReportsDateBottomSheetResultKey", bundle);
               ((ReportAnalysisView) fragment.getPresenter()).setEndDate(date);
               return Unit.INSTANCE;
            }
         case 3:
            {
               SelectionState state = (SelectionState) target;
               ListItemScope scope = (ListItemScope) first;
               TextSelectionController.update(state, (Long) second);
               // Unlike the other branches, this one returns null rather than Unit.
               return null;
            }
         case 4:
            {
               AbstractScreenPresenter presenter =
                     (com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ReferenceDateSelectionPresenter) target;
               RangeTimeFrame frame = (RangeTimeFrame) first;
               TimeConstraints constraints = (TimeConstraints) second;
               frame.getClass();
               constraints.getClass();
               ((ScheduleListener2) presenter.view).setSchedule(frame.getStart(), constraints.constrain(frame.getEnd()));
               return Unit.INSTANCE;
            }
         case 5:
            {
               AbstractScreenPresenter presenter =
                     (com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysPresenter) target;
               EcoWattSignalsNextDaysViewModel model = (EcoWattSignalsNextDaysViewModel) first;
               Throwable error = (Throwable) second;
               ((NextDaysViewRef) presenter.view).setLoading(false);
               return Unit.INSTANCE;
            }
         case 6:
            {
               PresenterFragment fragment = (GeofencingAssistantCircuitListFragment) target;
               String key = (String) first;
               Bundle bundle = (Bundle) second;
               KProperty<Object>[] properties = GeofencingAssistantCircuitListFragment.$$delegatedProperties;
               key.getClass();
               bundle.getClass();
               ((CircuitListPresenterRef) fragment.getPresenter()).refresh();
               return Unit.INSTANCE;
            }
         case 7:
            {
               Function1 function = (Function1) target;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
               int intValue = (Integer) second;
               // When the low two bits equal 2 the group may be skipped; e.g. changed 3 gives 3 &
               // 3 = 3, so the button is composed.
               if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                  boolean changed = composer.changed(function);
                  Object remembered = composer.rememberedValue();
                  // The click wrapper is rebuilt only when the function differs from the last
                  // composition or nothing is stored yet, so recompositions reuse the same
                  // instance.
                  if (changed || remembered == emptyMarker) {
                     remembered = new ViewActionLambda2(function, 20);
                     composer.updateRememberedValue(remembered);
                  }
                  // ButtonSurface gets the remembered click lambda and a cached composable as its
                  // content.
                  ButtonSurface.render((Function0) remembered, null, false, null, null, ComposableLambdaCache.lambda5,
                        composer, 1572864, 62);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 8:
            {
               ComposeContentView contentView = (ComposeContentView) target;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
               ((Integer) second).getClass();
               // Content receives flags from updateFlags(1); the incoming int is only unboxed to
               // reject null.
               contentView.Content(AppUtils2.updateFlags(1), composer);
               return Unit.INSTANCE;
            }
         case 9:
            {
               Function0 function = (Function0) target;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
               int intValue = (Integer) second;
               if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                  boolean changed = composer.changed(function);
                  Object remembered = composer.rememberedValue();
                  // Same remember pattern as variant 7, with the function wrapped in ActionRunner2
                  // so the icon's click handler stays the same instance across recompositions.
                  if (changed || remembered == emptyMarker) {
                     remembered = new ActionRunner2(2, function);
                     composer.updateRememberedValue(remembered);
                  }
                  // The click modifier holds the remembered lambda, so tapping the icon fires the
                  // ActionRunner2.
                  ImageIconKt.IconImage(com.zenbetor.vicare.R.drawable.ic_pencil,
                        ClickModifiers.clickable(15, modifierCompanion, null, (Function0) remembered, false), 0L, 0L, 0.0F,
                        null, composer, 0, 124);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 10:
            {
               ScuCommissioningResultContent content = (ScuCommissioningResultContent) target;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
               int intValue = (Integer) second;
               if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                  // The title comes from the content's titleRes and the toolbar color from the
                  // theme colors local.
                  String title = ResourceStrings.stringResource(content.titleRes, composer);
                  long color = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).toolbarColor();
                  // The test tag lets UI tests locate the toolbar.
                  ToolbarComposables.ToolbarWithTitle(TestTagKt.testTag(modifierCompanion, "ScuCommissioningResult_toolbar"),
                        title, 0L, color, null, null, null, composer, 6, 116);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               ComposableLambdaImpl lambda = (ComposableLambdaImpl) target;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
               int intValue = (Integer) second;
               if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                  // The wrapped lambda is invoked with changed flags 0, not the flags received
                  // here.
                  lambda.invoke(composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
