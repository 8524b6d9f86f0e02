/*
 * Copies the list item values out of the Material 3 ListTokens object into static fields, read
 * once when this class is first loaded, and adds three fixed container heights. The private
 * constructor leaves the class as a holder of constants only.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ListTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Tokens of the Material 3 list item used by the card layout: colours, disabled opacities, the
 * container shape and the container heights (in dp) for one, two and three lines.
 */
public final class ListTokenValues {

    public static final ColorSchemeKeyTokens ContainerColor = ListTokens.INSTANCE.getListItemContainerColor();
    public static final ColorSchemeKeyTokens LabelTextColor = ListTokens.INSTANCE.getListItemLabelTextColor();
    public static final ColorSchemeKeyTokens LeadingIconColor = ListTokens.INSTANCE.getListItemLeadingIconColor();
    public static final ColorSchemeKeyTokens OverlineColor = ListTokens.INSTANCE.getListItemOverlineColor();
    public static final ColorSchemeKeyTokens SupportingTextColor = ListTokens.INSTANCE.getListItemSupportingTextColor();
    public static final ColorSchemeKeyTokens TrailingIconColor = ListTokens.INSTANCE.getListItemTrailingIconColor();
    /**
     * Each opacity is a plain float kept beside its disabled colour token; nothing here combines
     * the two.
     */
    public static final float DisabledLabelTextOpacity = ListTokens.INSTANCE.getListItemDisabledLabelTextOpacity();
    public static final ColorSchemeKeyTokens DisabledLabelTextColor = ListTokens.INSTANCE.getListItemDisabledLabelTextColor();
    public static final float DisabledLeadingIconOpacity = ListTokens.INSTANCE.getListItemDisabledLeadingIconOpacity();
    public static final ColorSchemeKeyTokens DisabledLeadingIconColor = ListTokens.INSTANCE.getListItemDisabledLeadingIconColor();
    public static final float DisabledTrailingIconOpacity = ListTokens.INSTANCE.getListItemDisabledTrailingIconOpacity();
    public static final ColorSchemeKeyTokens DisabledTrailingIconColor = ListTokens.INSTANCE.getListItemDisabledTrailingIconColor();
    public static final ShapeKeyTokens ContainerShape = ListTokens.INSTANCE.getListItemContainerShape();
    /**
     * The heights are constants in dp rather than token reads and grow by 16 per extra line: 56
     * for one, 72 for two, 88 for three.
     */
    public static final float OneLineContainerHeight = 56.0F;
    public static final float TwoLineContainerHeight = 72.0F;
    public static final float ThreeLineContainerHeight = 88.0F;

    private ListTokenValues() {
    }
}
