/*
 * Builds a fixed set of shared label styles once, when the class is initialised. Each style
 * combines a button size, an AssistantColor singleton, a string resource, an optional drawable and
 * an optional LabelTextStyle. Most calls also pass a trailing int, while the five-argument calls
 * use the constructor overload without it. Locals in the static block let several styles share the
 * same size, color and icon instances.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;

public final class LabelStyles {
    /**
     * Assigned only in the static block below, so each field is set before any code can read it.
     */
    public static final LabelConfiguration ACTIVE;
    public static final LabelConfiguration ACTIVE_UNLOCKED;
    public static final LabelConfiguration ALL_SET;
    public static final LabelConfiguration AVAILABLE;
    public static final LabelConfiguration BETA;
    public static final LabelConfiguration BETA_CAPS;
    public static final LabelConfiguration COMPONENTS_NEEDED;
    public static final LabelConfiguration DYNAMIC_ASSISTANT_BASIC;
    public static final LabelConfiguration DYNAMIC_ASSISTANT_PRO;
    public static final LabelConfiguration LOCKED;
    public static final LabelConfiguration MOST_IMPACT;
    public static final LabelConfiguration NEEDS_ATTENTION;
    public static final LabelConfiguration READY_TO_ACTIVATE;
    public static final LabelConfiguration READY_TO_CONFIGURE;
    public static final LabelConfiguration UNSUPPORTED;
    public static final LabelConfiguration UPDATE_NEEDED;

    static {
        // Shared by both dynamic assistant styles. It is already boxed, so it is passed without
        // Integer.valueOf.
        Integer vistoreIcon = R.drawable.ic_vistore;
        ButtonSize2.MediumButtonSize mediumButtonSize = ButtonSize2.MediumButtonSize.INSTANCE;
        AssistantColor.GreyColor greyColor = AssistantColor.GreyColor.INSTANCE;
        // Grey with a lock icon, whereas ACTIVE_UNLOCKED below pairs the active text with green
        // and an unlock icon.
        LOCKED = new LabelConfiguration(mediumButtonSize, greyColor, R.string.common_locked, Integer.valueOf(R.drawable.ic_lock), null, 16);
        AssistantColor.GreenColor greenColor = AssistantColor.GreenColor.INSTANCE;
        // ACTIVE and ACTIVE_UNLOCKED share their string and color and differ only in the icon and
        // the trailing int.
        ACTIVE = new LabelConfiguration(mediumButtonSize, greenColor, R.string.common_active, null, null, 24);
        ACTIVE_UNLOCKED = new LabelConfiguration(mediumButtonSize, greenColor, R.string.common_active, Integer.valueOf(R.drawable.ic_unlock), null, 16);
        AVAILABLE = new LabelConfiguration(mediumButtonSize, greenColor, R.string.common_available, null, null, 24);
        AssistantColor.YellowColor yellowColor = AssistantColor.YellowColor.INSTANCE;
        READY_TO_ACTIVATE = new LabelConfiguration(mediumButtonSize, yellowColor, R.string.monetization_feature_ready_to_activate, null, null, 24);
        READY_TO_CONFIGURE = new LabelConfiguration(mediumButtonSize, yellowColor, R.string.monetization_feature_ready_to_configure, null, null, 24);
        COMPONENTS_NEEDED = new LabelConfiguration(mediumButtonSize, greyColor, R.string.monetization_feature_src_components_needed, null, null, 24);
        UPDATE_NEEDED = new LabelConfiguration(mediumButtonSize, greyColor, R.string.monetization_feature_software_update_needed, null, null, 24);
        UNSUPPORTED = new LabelConfiguration(mediumButtonSize, greyColor, R.string.common_unsupported, null, null, 24);
        // The small size is used only by all-caps badges: BETA_CAPS, both dynamic assistant styles
        // and MOST_IMPACT.
        ButtonSize2.SmallButtonSize smallButtonSize = ButtonSize2.SmallButtonSize.INSTANCE;
        LabelTextStyle allCaps = LabelTextStyle.AllCaps;
        BETA_CAPS = new LabelConfiguration(smallButtonSize, greyColor, R.string.common_beta, null, allCaps, 8);
        // Same text as BETA_CAPS, but in medium size and without all caps.
        BETA = new LabelConfiguration(mediumButtonSize, greyColor, R.string.common_beta, null, null, 24);
        AssistantColor.DynamicAssistantColor dynamicAssistantColor = AssistantColor.DynamicAssistantColor.INSTANCE;
        DYNAMIC_ASSISTANT_PRO = new LabelConfiguration(smallButtonSize, dynamicAssistantColor, R.string.monetization_package_dynamicAssistantPro_title, vistoreIcon, allCaps);
        DYNAMIC_ASSISTANT_BASIC = new LabelConfiguration(smallButtonSize, dynamicAssistantColor, R.string.monetization_package_dynamicAssistantBasic_title, vistoreIcon, allCaps);
        MOST_IMPACT = new LabelConfiguration(smallButtonSize, AssistantColor.BlueColor.INSTANCE, R.string.common_most_impact, null, allCaps, 8);
        // ALL_SET and NEEDS_ATTENTION are the only medium-size styles in all caps, and each has a
        // status icon.
        ALL_SET = new LabelConfiguration(mediumButtonSize, greenColor, R.string.common_all_set, Integer.valueOf(R.drawable.ic_check), allCaps);
        NEEDS_ATTENTION = new LabelConfiguration(mediumButtonSize, yellowColor, R.string.common_needs_attention, Integer.valueOf(R.drawable.ic_warning), allCaps);
    }
}
