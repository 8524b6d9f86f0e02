/*
 * Two composables draw a themed section. ThemedSection fills in defaults for the modifier, text
 * color and header, then hands everything to ThemedSectionContent. ThemedSectionContent wraps the
 * header, items and footer lambdas into one remembered content lambda and shows it on a
 * SurfaceContent2 surface. Both follow the Compose restart-group pattern: build dirty flags, skip
 * the body when the composer allows it, and register a lambda that calls the function again with
 * the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSections {
	@Deprecated
	public static final void ThemedSection(
			int index,
			androidx.compose.ui.Modifier modifier,
			long background,
			long textColor,
			Function3 header,
			ComposableLambdaImpl content,
			ComposableLambdaImpl footer,
			androidx.compose.runtime.Composer composer,
			int changed) {
		androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1445190381);
		// Only index is compared with its previous value; the flags for all other parameters come
		// from a fixed mask instead of asking the composer.
		int dirty = changed | (restartComposer.changed(index) ? 4 : 2) | 0x6430;
		androidx.compose.ui.Modifier actualModifier;
		Function3 actualHeader;
		// When this returns false the group is skipped, and the incoming modifier and header are
		// kept so the restart lambda receives them unchanged.
		if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
			restartComposer.startDefaults();
			// If bit 1 of changed is set and the defaults are still valid, the caller's modifier
			// and header are reused and the default step is skipped.
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				actualModifier = modifier;
				actualHeader = header;
			} else {
				// This branch discards the passed textColor, header and modifier: the color comes
				// from a token, the header is a remembered lambda built from index, and the
				// modifier becomes the empty Modifier.
				textColor = ColorResolver.resolve(ComponentTokens2.defaultColor, restartComposer);
				ComposableLambdaImpl defaultHeader = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(906699528, true, new ContentLambda6(index), restartComposer, 54);
				androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
				actualHeader = defaultHeader;
				actualModifier = defaultModifier;
			}
			restartComposer.endDefaults();
			ThemedSectionContent(actualModifier, background, textColor, actualHeader, content, footer, restartComposer, 224310);
		}
		else {
			restartComposer.skipToGroupEnd();
			actualModifier = modifier;
			actualHeader = header;
		}
		// endRestartGroup returns null when there is no scope to restart; otherwise the lambda
		// calls ThemedSection again with the resolved modifier and header.
		androidx.compose.runtime.ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new ModifierContentLambda2(index, actualModifier, background, textColor, actualHeader, content, footer, changed));
		}
	}

	public static final void ThemedSectionContent(
			androidx.compose.ui.Modifier modifier,
			long background,
			long textColor,
			Function3 head,
			ComposableLambdaImpl items,
			ComposableLambdaImpl foot,
			androidx.compose.runtime.Composer composer,
			int changed) {
		androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(148841506);
		int dirty;
		// Each block asks the composer about one parameter only when the caller's flags leave that
		// parameter's state open, and writes the answer into that parameter's bits of dirty.
		if ((changed & 6) == 0) {
			dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changed(background) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= restartComposer.changed(textColor) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			// Lambdas are compared by instance, so a new lambda object on each composition counts
			// as changed.
			dirty |= restartComposer.changedInstance(head) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= restartComposer.changedInstance(items) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= restartComposer.changedInstance(foot) ? 131072 : 65536;
		}
		if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			androidx.compose.ui.Modifier inputModifier = ModifierUtils.withInputHandlerEnabled(modifier, false, new ActionLambda3(8));
			// The head, items and foot lambdas are combined into a single remembered composable,
			// which becomes the surface's content.
			ComposableLambdaImpl surfaceContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1815327065, true, new SubcomposeContent(foot, items, head), restartComposer, 54);
			// Shifting by three moves the background and textColor flags into the next argument
			// slot, where show takes those values; for example, background's 0x30 bits become
			// 0x180, which lies inside the 0x380 mask.
			int shiftedDirty = dirty << 3;
			SurfaceContent2.show(inputModifier, null, background, textColor, 0.0F, 0.0F, null, surfaceContent, restartComposer, shiftedDirty & 0x380 | 0xc00000 | shiftedDirty & 0x1c00, 114);
		}
		else {
			restartComposer.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new ThemedSectionContentUpdater(modifier, background, textColor, head, items, foot, changed));
		}
	}
}
