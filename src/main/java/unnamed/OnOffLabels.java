/*
 * Builds two shared label configurations once, in the static initializer. Both use the medium size
 * and the all-caps text style: the on state is green with the common-on string and a check icon,
 * and the off state is grey with the common-off string and an off icon.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;

public final class OnOffLabels {
    public static final LabelConfiguration onState;
    public static final LabelConfiguration offState;

    static {
        MediumButtonSize mediumButtonSize = MediumButtonSize.INSTANCE;
        AssistantColor.GreenColor greenColor = AssistantColor.GreenColor.INSTANCE;
        LabelTextStyle labelTextStyle = LabelTextStyle.AllCaps;
        onState = new LabelConfiguration(mediumButtonSize, greenColor, R.string.common_on, Integer.valueOf(R.drawable.ic_check), labelTextStyle);
        offState = new LabelConfiguration(mediumButtonSize, AssistantColor.GreyColor.INSTANCE, R.string.common_off, Integer.valueOf(R.drawable.ic_off), labelTextStyle);
    }
}
