package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class ComposableSections {
	@Deprecated
	public static final void ThemedSection(
			int index,
			androidx.compose.ui.d modifier,
			long background,
			long textColor,
			Function3 header,
			ComposableLambdaImpl content,
			ComposableLambdaImpl footer,
			androidx.compose.runtime.a composer,
			int changed) {
		androidx.compose.runtime.c restartComposer = composer.g(1445190381);
		int dirty = changed | (restartComposer.c(index) ? 4 : 2) | 0x6430;
		androidx.compose.ui.d actualModifier;
		Function3 actualHeader;
		if (restartComposer.n(dirty & 1, (0x92493 & dirty) != 599186)) {
			restartComposer.v0();
			// The passed modifier and header are kept only if bit 1 of changed is set and c0() is
			// false; otherwise defaults replace them.
			if ((changed & 1) != 0 && !restartComposer.c0()) {
				restartComposer.B();
				actualModifier = modifier;
				actualHeader = header;
			} else {
				// On the default path the passed textColor is discarded in favour of the resolved
				// color, while background is always kept.
				textColor = ColorResolver.resolve(ComponentTokens2.defaultColor, restartComposer);
				ComposableLambdaImpl defaultHeader = ComposableLambdaFactory.create(906699528, new ContentLambda6(index), restartComposer);
				androidx.compose.ui.d.a defaultModifier = androidx.compose.ui.d.a.c;
				actualHeader = defaultHeader;
				actualModifier = defaultModifier;
			}
			restartComposer.V();
			ThemedSectionContent(actualModifier, background, textColor, actualHeader, content, footer, restartComposer, 224310);
		}
		else {
			restartComposer.B();
			actualModifier = modifier;
			actualHeader = header;
		}
		// The restart lambda captures the resolved modifier, header and textColor, so a restart
		// reuses them.
		androidx.compose.runtime.g scopeUpdate = restartComposer.W();
		if (scopeUpdate != null) {
			scopeUpdate.d = new ModifierContentLambda2(index, actualModifier, background, textColor, actualHeader, content, footer, changed);
		}
	}

	public static final void ThemedSectionContent(
			androidx.compose.ui.d modifier,
			long background,
			long textColor,
			Function3 head,
			ComposableLambdaImpl items,
			ComposableLambdaImpl foot,
			androidx.compose.runtime.a composer,
			int changed) {
		androidx.compose.runtime.c restartComposer = composer.g(148841506);
		int dirty;
		// Each argument is compared only when the caller left its bit pair at zero. A true result
		// sets the higher bit of the pair, false the lower.
		if ((changed & 6) == 0) {
			dirty = (restartComposer.I(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.d(background) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= restartComposer.d(textColor) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= restartComposer.v(head) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= restartComposer.v(items) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= restartComposer.v(foot) ? 131072 : 65536;
		}
		if (restartComposer.n(dirty & 1, (0x12493 & dirty) != 74898)) {
			androidx.compose.ui.d inputModifier = ModifierUtils.withInputHandlerEnabled(modifier, false, new ActionLambda3(8));
			ComposableLambdaImpl surfaceContent = ComposableLambdaFactory.create(-1815327065, new SubcomposeContent(foot, items, head), restartComposer);
			// Shifting by 3 lines up the background and textColor bits with the callee's slots for
			// those arguments.
			int shiftedDirty = dirty << 3;
			SurfaceContent2.show(inputModifier, null, background, textColor, 0.0F, 0.0F, null, surfaceContent, restartComposer, shiftedDirty & 0x380 | 0xc00000 | shiftedDirty & 0x1c00, 114);
		}
		else {
			restartComposer.B();
		}
		// The update lambda reruns this function with the original arguments and changed flags.
		androidx.compose.runtime.g scopeUpdate = restartComposer.W();
		if (scopeUpdate != null) {
			scopeUpdate.d = new ThemedSectionContentUpdater(modifier, background, textColor, head, items, foot, changed);
		}
	}
}
