package unnamed;

public final class ConditionalModifiers {
    public static final androidx.compose.ui.d conditionalModifier(androidx.compose.ui.d modifier, boolean z, InteractionSource interactionSource) {
        return modifier.V0(z ? new FocusableNodeElement(interactionSource) : androidx.compose.ui.d.a.c);
    }
}
