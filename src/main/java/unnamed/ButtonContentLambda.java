/*
 * Packages the arguments of one of two composable calls so the call can be replayed later as a
 * two-argument function of a Composer and an Integer. Each constructor fixes kind and stores its
 * arguments in shared untyped fields. invoke switches on kind, casts label and icon back to the
 * types that constructor took, and forwards everything to ColoredResourceButton or DashboardCard.
 * The changed mask gets its lowest bit set before it is passed on, while defaultFlags is passed
 * through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
	/**
	 * Selects the call target in invoke: 0 means ColoredResourceButton and any other value means
	 * DashboardCard. Only the constructors set it, so it always matches the runtime types held in
	 * label and icon.
	 */
	public final int kind;
	public final Modifier modifier;
	public final int style;
	/**
	 * Holds a String for kind 1 and a ButtonSize for kind 0; icon likewise holds a String or a
	 * PaddingValues, and the casts in invoke rely on that pairing.
	 */
	public final Object label;
	public final boolean enabled;
	public final boolean loading;
	public final Object icon;
	public final Function0 onClick;
	public final int changedFlags;
	public final int defaultFlags;

	// Constructor with String label/subtitle + style + onClick (DashboardCard)
	public ButtonContentLambda(Modifier modifier, String label, String icon, boolean enabled, int style, Function0 onClick, boolean loading, int changedFlags, int defaultFlags) {
		this.kind = 1;
		this.modifier = modifier;
		this.label = label;
		this.icon = icon;
		this.enabled = enabled;
		this.style = style;
		this.onClick = onClick;
		this.loading = loading;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	// Constructor with ButtonSize label + ButtonIcon icon + style (ColoredResourceButton)
	public ButtonContentLambda(Modifier modifier, int style, ButtonSize label, boolean enabled, boolean loading, androidx.compose.foundation.layout.PaddingValues icon, Function0 onClick, int changedFlags, int defaultFlags) {
		this.kind = 0;
		this.modifier = modifier;
		this.style = style;
		this.label = label;
		this.enabled = enabled;
		this.loading = loading;
		this.icon = icon;
		this.onClick = onClick;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object var, Object other) {
		switch (kind) {
			case 0: {
				ButtonSize buttonSize = (ButtonSize) label;
				androidx.compose.foundation.layout.PaddingValues buttonIcon = (androidx.compose.foundation.layout.PaddingValues) icon;
				Composer composer = (Composer) var;
				((Integer) other).intValue();
				// Sets the lowest bit of the stored mask before conversion, so a changedFlags of 6
				// becomes 7; the default branch repeats the same step.
				int r0 = 1 | changedFlags;
				int packed = AppUtils2.updateChangedFlags(r0);
				Modifier resolvedModifier = modifier;
				int resolvedStyle = style;
				boolean resolvedEnabled = enabled;
				boolean resolvedLoading = loading;
				Function0 resolvedOnClick = onClick;

				ButtonsKt.ColoredResourceButton(resolvedModifier, resolvedStyle, buttonSize, resolvedEnabled, resolvedLoading, buttonIcon, resolvedOnClick, composer, packed, defaultFlags);
				Unit unit = Unit.INSTANCE;
				return unit;
			}
			default: {
				String labelStr = (String) label;
				String iconStr = (String) icon;
				Composer composer = (Composer) var;
				((Integer) other).intValue();
				int r0 = 1 | changedFlags;
				int packed = AppUtils2.updateChangedFlags(r0);
				Modifier resolvedModifier = modifier;
				boolean resolvedEnabled = enabled;
				int resolvedStyle = style;
				Function0 resolvedOnClick = onClick;
				boolean resolvedLoading = loading;

				DashboardCard.DashboardCard(resolvedModifier, labelStr, iconStr, resolvedEnabled, resolvedStyle, resolvedOnClick, resolvedLoading, composer, packed, defaultFlags);
				Unit unit = Unit.INSTANCE;
				return unit;
			}
		}
	}
}
