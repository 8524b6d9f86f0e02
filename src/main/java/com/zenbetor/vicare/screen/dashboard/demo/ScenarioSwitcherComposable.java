/*
 * Draws the demo scenario switcher as a full-width column holding two weighted rows. The first is
 * a top bar in the primary color with an uppercase title, a time indicator and a play/stop button.
 * The second is a clickable scenario row with an icon, title, description and chevron. All shown
 * data comes from scenarioState. Each layout node follows one sequence: start a reusable node,
 * create or reuse it, set its measure policy, locals, key hash and modifier, emit its children,
 * then end it. Two launched effects keyed by progress use a remembered animatable and a remembered
 * float state.
 */
package com.zenbetor.vicare.screen.dashboard.demo;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AlignmentStrategy;
import unnamed.AppTheme;
import unnamed.BodyText;
import unnamed.CardSemanticsProperties;
import unnamed.ClickableModifiersKt;
import unnamed.ComposeChecks;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposerScope;
import unnamed.FloatValueHolder;
import unnamed.InfiniteVectors;
import unnamed.MultiFunctionAdapter;
import unnamed.NodeUpdater;
import unnamed.PowerFlagHolder;
import unnamed.Preconditions;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import unnamed.RowWeights;
import unnamed.ComposeJavaInterop;
import unnamed.TextComposables2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScenarioSwitcherComposable implements Function3 {

  /**
   * Called when the scenario row is tapped; it is wired into the row's clickable modifier.
   */
  public final Function0 onClick;
  public final ScenarioSwitcherViewState scenarioState;
  /**
   * Passed unchanged to PlayStopButton, which decides when to call it.
   */
  public final Function1 onScenarioChange;

  public ScenarioSwitcherComposable(
      Function0 onClick,
      ScenarioSwitcherViewState scenarioState,
      Function1 onScenarioChange) {
    this.onClick = onClick;
    this.scenarioState = scenarioState;
    this.onScenarioChange = onScenarioChange;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    ComposerScope scope = (ComposerScope) scopeArg;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    int changed = (Integer) changedArg;
    scope.getClass();
    // When shouldExecute says this pass can be skipped, the else branch calls skipToGroupEnd and
    // the previous output stays as it was.
    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
      Modifier.Companion modifier = Modifier.Companion;
      Modifier targetModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
      androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
      Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
      MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 6);
      int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, targetModifier);
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      // A node can only be emitted when an applier is present; without one, invalidApplier is
      // called and the branch throws before any node is started.
      if (composer.getApplier() == null) {
        ComposeChecks.invalidApplier();
        throw null;
      }
      // On first composition getInserting is true and a new node is built from nodeFactory; on
      // recomposition the existing node is reused and only the setters below update it.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      // These setter functions are fetched once and reused for every nested node below.
      Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
      Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalResolver = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      NodeUpdater.set(composer, localMap, setLocalResolver);
      Integer boxedHash = compositeKeyHash;
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      NodeUpdater.set(composer, boxedHash, setCompositeKeyHash);
      Function1<ComposeUiNode, Unit> setCompositionLocals = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      NodeUpdater.reconcile(composer, setCompositionLocals);
      Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
      NodeUpdater.set(composer, materializedModifier, setModifier);

      // rememberedValue returns the Empty sentinel only while nothing is stored yet, so the float
      // state starts at 0 once and then survives recompositions; it is later passed to the second
      // effect.
      Object cachedState = composer.rememberedValue();
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      if (cachedState == empty) {
        cachedState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        composer.updateRememberedValue(cachedState);
      }
      FloatValueHolder floatValueHolder = (FloatValueHolder) cachedState;

      // Top bar with title, time indicator and play/stop button
      AppTheme.dimensions(composer).getClass();
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical topBarArrangement = ComposeJavaInterop.spacedBy(16.0F);
      // The top bar takes weight 0.19 and the scenario row 0.31; as the column's only weighted
      // children they split its height 0.19 to 0.31, or 38% and 62%. A non-positive weight is
      // rejected and an oversized one is clamped to Float.MAX_VALUE.
      float weight = 0.19F;
      if (!(weight > 0.0f)) {
        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      androidx.compose.ui.Modifier alphaHolder = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
      long accentColor = AppTheme.colors(composer).primary();
      Shape colorRgb = RectangleShapeKt.getRectangleShape();
      Modifier topBarModifier = SizeKt.fillMaxWidth(
          Preconditions5.padding(
              ComposeJavaInterop.background(alphaHolder, accentColor, colorRgb),
              AppTheme.dimensions(composer).screenPadding,
              0.0F,
              2),
          1.0F);
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      MeasurePolicy topBarPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(topBarArrangement, verticalAlignment, composer, 48);
      int topBarHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap topBarLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, topBarPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, topBarLocalMap, setLocalResolver);
      NodeUpdater.setCompositeKeyHash(topBarHash, composer, setCompositeKeyHash, composer, setCompositionLocals);
      NodeUpdater.set(composer, topBarMaterialized, setModifier);

      // Uppercasing with Locale.ROOT gives the same result in every device language, for example
      // avoiding the Turkish dotted capital I.
      String title = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_demo_scenario, composer)
          .toUpperCase(Locale.ROOT);
      title.getClass();
      long titleColor = AppTheme.colors(composer).onPrimary();
      TextComposables2.styledTextOverflow(
          title,
          RowWeights.weight(TestTagKt.testTag(modifier, "CARD_TITLE_TEXT"), 1.0F),
          titleColor,
          null,
          0,
          0,
          composer,
          0,
          120);

      // The animatable is created once with 1000 and then reused; its value divided by 1000 feeds
      // TimeIndicator, so 1000 shows as 1.0 and 250 as 0.25.
      Object cachedAnimatable = composer.rememberedValue();
      if (cachedAnimatable == empty) {
        cachedAnimatable = InfiniteVectors.createFloatAnimatable(1000.0F);
        composer.updateRememberedValue(cachedAnimatable);
      }
      Animatable progressAnim = (Animatable) cachedAnimatable;
      PowerFlagHolder animationState = progressAnim.c;
      ScenarioSwitcherViewState viewState = this.scenarioState;
      float progress = viewState.getProgressNormalized();
      int iconRes = viewState.getIconRes();
      Float progressKey = progress;
      // The non-short-circuit | runs both changed checks on every pass, so the composer records
      // both values; the effect body is rebuilt only when the view state or the animatable
      // instance differs.
      boolean progressChanged = composer.changed(viewState) | composer.changedInstance(progressAnim);
      Object progressEffect = composer.rememberedValue();
      if (progressChanged || progressEffect == empty) {
        progressEffect = new ScenarioSwitcherKt$ScenarioSwitcher$1$1$1$1$1$1(viewState, progressAnim, null);
        composer.updateRememberedValue(progressEffect);
      }
      // The effect is keyed by progress, so it restarts whenever the normalized progress changes
      // and keeps running otherwise.
      ComposeRememberHelpers.launchedEffect(composer, progressKey, (Function2) progressEffect);
      ScenarioSwitcherKt.TimeIndicator(
          ((Number) animationState.getValue()).floatValue() / 1000.0F,
          viewState.getTimeUpperBound(),
          composer,
          0);
      ScenarioSwitcherKt.PlayStopButton(viewState.isStopped(), progress, onScenarioChange, composer, 0);
      // Closes the top bar row; each endNode must match the most recent startReusableNode, or
      // later children attach to the wrong parent.
      composer.endNode();

      // Clickable row with scenario icon, title, description and chevron
      AppTheme.dimensions(composer).getClass();
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = ComposeJavaInterop.spacedBy(8.0F);
      Modifier rowBackground = ComposeJavaInterop.background(
          TestTagKt.testTag(modifier, "SCENARIO_ROW"),
          AppTheme.colors(composer).onPrimary(),
          colorRgb);
      float scale = 0.31F;
      if (!(scale > 0.0f)) {
        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      // The whole scenario row, background included, is the click target that calls onClick; its
      // 0.31 weight applies within the outer column.
      Modifier rowModifier = ClickableModifiersKt.clickable(
          15,
          rowBackground.then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, scale > Float.MAX_VALUE ? Float.MAX_VALUE : scale, true)),
          null,
          onClick,
          false);
      MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48);
      int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, rowLocalMap, setLocalResolver);
      NodeUpdater.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer, setCompositionLocals);
      NodeUpdater.set(composer, rowMaterialized, setModifier);

      // Attaching the drawable id as semantics, next to the SCENARIO_ICON tag, lets tests check
      // which icon is shown.
      Modifier iconModifier = CardSemanticsProperties.semanticsDrawableId(
          TestTagKt.testTag(modifier, "SCENARIO_ICON"),
          iconRes);
      AppTheme.dimensions(composer).getClass();
      Modifier paddedIcon = Preconditions5.padding(iconModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
      ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, paddedIcon, AppTheme.colors(composer).primary(), 0, composer, 0);

      // Weight 1 makes the text column take all the row width left after the icon and chevron,
      // with its content centered vertically.
      Modifier textModifier = RowWeights.weight(modifier, 1.0F);
      MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
          androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(),
          horizontalAlignment,
          composer,
          6);
      int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, textPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, textLocalMap, setLocalResolver);
      NodeUpdater.setCompositeKeyHash(textHash, composer, setCompositeKeyHash, composer, setCompositionLocals);
      NodeUpdater.set(composer, textMaterialized, setModifier);

      Modifier titleModifier = TestTagKt.testTag(modifier, "SCENARIO_TITLE");
      // The title and description are stacked with a 4 spacer between them, and both come from
      // resource ids in the view state.
      BodyText.title(viewState.getTitleRes(), titleModifier, AppTheme.colors(composer).textPrimary(), composer, 48, 8);
      AppTheme.dimensions(composer).getClass();
      SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 4.0F), composer, 0);
      Modifier descriptionModifier = TestTagKt.testTag(modifier, "SCENARIO_DESCRIPTION");
      BodyText.description(
          viewState.getSubtitleRes(),
          descriptionModifier,
          AppTheme.colors(composer).textSecondary(),
          0,
          0,
          composer,
          48,
          56);
      // Ends the text column and returns to the scenario row for the chevron.
      composer.endNode();

      Modifier chevronModifier = CardSemanticsProperties.semanticsDrawableId(
          TestTagKt.testTag(modifier, "CHEVRON_RIGHT"),
          com.zenbetor.vicare.R.drawable.ic_chevron_right);
      AppTheme.dimensions(composer).getClass();
      Modifier paddedChevron = Preconditions5.padding(chevronModifier, 0.0F, 0.0F, 16.0F, 0.0F, 11);
      ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_chevron_right, composer, 0), null, paddedChevron, AppTheme.colors(composer).primary(), 0, composer, 0);
      // Ends the scenario row; the next endNode closes the outer column.
      composer.endNode();

      // This second effect also restarts when progress changes; its body, which carries the
      // remembered float state and the view state, is rebuilt when the view state changes.
      Float effectKey = progress;
      boolean stateChanged = composer.changed(viewState);
      Object stateEffect = composer.rememberedValue();
      if (stateChanged || stateEffect == empty) {
        stateEffect = new ScenarioSwitcherKt$ScenarioSwitcher$1$1$1$3$1(floatValueHolder, viewState, null);
        composer.updateRememberedValue(stateEffect);
      }
      ComposeRememberHelpers.launchedEffect(composer, effectKey, (Function2) stateEffect);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // Unit is the return value the Function3 contract requires; the UI is emitted through the
    // composer rather than returned.
    return Unit.INSTANCE;
  }
}
