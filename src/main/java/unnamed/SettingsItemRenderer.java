/*
 * Draws one indexed list item from a scope, the item index, the Composer and the changed bits.
 * With kind 0 it looks up a settings entry and, by the entry's type, draws a section header, a
 * setting row or a tooltip. Any other kind draws an invitation row, followed by a thin spacer
 * unless it is the last invitation. Click handlers are built from the stored callbacks and
 * remembered in the composition, so they are rebuilt only when the callback or the item changes.
 * Each kind reads the fields differently, as noted on each field.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.settings.subscreen.users.list.InvitationSelectAction;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersScreenKt;
import com.zenbetor.vicare.screen.settings.value.Item;
import com.zenbetor.vicare.screen.settings.value.SectionItem;
import com.zenbetor.vicare.screen.settings.value.SectionItemOption;
import com.zenbetor.vicare.screen.settings.value.SettingItem;
import com.zenbetor.vicare.screen.settings.value.TooltipItem;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class SettingsItemRenderer implements Function4 {
    /**
     * Kind 0 reads it as the Function1 for setting rows; other kinds read it as the
     * Users.ViewState whose invitations decide where spacers go.
     */
    public final Object viewState;
    /**
     * Indexed by the item index; an index outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Kind 0: may be null, in which case section headers get no options action. Other kinds: the
     * invitation select callback.
     */
    public final Function1 onItemClick;
    /**
     * 0 renders settings entries; every other value renders invitations.
     */
    public final int kind;

    public SettingsItemRenderer(List items, Function1 onItemClick, int kind, Object viewState) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ModifierProvider modifierProvider;
        androidx.compose.runtime.Composer composer;
        int selectorBits;
        switch (kind) {
            case 0: {
                modifierProvider = (ModifierProvider) p1;
                int itemIndex = ((Number) p2).intValue();
                composer = (androidx.compose.runtime.Composer) p3;
                selectorBits = ((Number) p4).intValue();
                Function1 onValueChange = (Function1) viewState;
                // Bits 1–2 (mask 6) are filled only if the caller left them 0: 4 if
                // composer.changed(modifierProvider) is true, else 2. Mask 48 is filled the same way
                // with 32 or 16 from composer.changed(itemIndex).
                if ((selectorBits & 6) == 0) {
                    selectorBits |= composer.changed(modifierProvider) ? 4 : 2;
                }
                if ((selectorBits & 48) == 0) {
                    selectorBits |= composer.changed(itemIndex) ? 32 : 16;
                }
                // Bits 1, 2, 16 and 128 make up 147, and work may be skipped only when the masked
                // bits are exactly 146: the forced bit clear, both arguments unchanged and 128 set
                // by the caller. With caller bits 128 and no change, 128 | 2 | 16 = 146 and
                // shouldExecute gets false; with caller bits 0 the result is 18 and the item
                // composes.
                if (!composer.shouldExecute((selectorBits & 147) != 146, selectorBits & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Item itemEntry = (Item) items.get(itemIndex);
                    composer.startReplaceGroup(652814315);
                    boolean isSectionHeader = itemEntry instanceof SectionItem;
                    androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
                    // Each entry type gets its own replace group key, so an index that switches
                    // between types resets that slot instead of mixing state.
                    if (isSectionHeader) {
                        composer.startReplaceGroup(1960721885);
                        SectionItem sectionData = (SectionItem) itemEntry;
                        List<SectionItemOption> options = sectionData.options;
                        String testTag = sectionData.testTag;
                        androidx.compose.ui.Modifier sectionBaseModifier = baseModifier;
                        // A null test tag leaves the plain Modifier; otherwise the tagged modifier
                        // is used.
                        if (testTag != null) {
                            androidx.compose.ui.Modifier testTagged = TestTagKt.testTag(baseModifier, testTag);
                            if (testTagged != null) {
                                sectionBaseModifier = testTagged;
                            }
                        }
                        String headerTitle = sectionData.title;
                        // The more icon and the options action appear only when the section has
                        // options, and the action also needs a non-null onItemClick.
                        Integer moreIcon = !((Collection) options).isEmpty() ? Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_more_vertical) : null;
                        Function0 moreAction = null;
                        if (!((Collection) options).isEmpty() && onItemClick != null) {
                            composer.startReplaceGroup(653182780);
                            boolean clickChanged = composer.changed(onItemClick);
                            boolean shouldUpdate = composer.changedInstance(itemEntry) | clickChanged;
                            Object rememberedAction = composer.rememberedValue();
                            // The object from composer.rememberedValue() is reused unless a dependency changed
                            // or it is the a_2.a marker. Only then is a new action built and
                            // passed to composer.o.
                            if (shouldUpdate || rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                rememberedAction = new SectionOptionsClickAction(onItemClick, sectionData);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            moreAction = (Function0) rememberedAction;
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps the group structure consistent
                            // when no action is built.
                            composer.startReplaceGroup(653276834);
                            composer.endReplaceGroup();
                        }
                        HeaderText.sectionHeader(sectionBaseModifier, headerTitle, moreIcon, moreAction, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else if (itemEntry instanceof SettingItem) {
                        composer.startReplaceGroup(653401206);
                        Divider2 lineColors = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).divider;
                        androidx.compose.ui.Modifier dividerModifier = Preconditions5.padding(baseModifier, 0.0f, 0.0f, 0.0f, 1.0f, 7);
                        SettingItem settingData = (SettingItem) itemEntry;
                        String tag = settingData.testTag;
                        androidx.compose.ui.Modifier settingBaseModifier = baseModifier;
                        if (tag != null) {
                            androidx.compose.ui.Modifier tagged = TestTagKt.testTag(baseModifier, tag);
                            if (tagged != null) {
                                settingBaseModifier = tagged;
                            }
                        }
                        // The padding modifier comes first, and the optional test tag is chained
                        // after it.
                        androidx.compose.ui.Modifier modifier = dividerModifier.then(settingBaseModifier);
                        String title = settingData.title;
                        Integer iconId = settingData.iconId;
                        String description = settingData.caption;
                        int eventsCount = settingData.eventsCount;
                        boolean isHighlighted = settingData.isErrorActive;
                        boolean hasBadge = settingData.isNotificationActive;
                        Integer actionIcon = settingData.lockedBehindPlan;
                        // The click action is rebuilt when onValueChange changes or the entry is a
                        // different instance; otherwise the remembered action is reused.
                        boolean valueChangeChanged = composer.changed(onValueChange);
                        boolean shouldUpdate = composer.changedInstance(itemEntry) | valueChangeChanged;
                        Object clickAction = composer.rememberedValue();
                        if (shouldUpdate || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            clickAction = new SettingItemClickAction(onValueChange, settingData);
                            composer.updateRememberedValue(clickAction);
                        }
                        MenuItemComposablesKt.drawMenuItem(modifier, iconId, title, description, eventsCount, isHighlighted, hasBadge, actionIcon, (Function0) clickAction, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any Item that is none of the three handled types stops composition with
                        // the exception from throwNoWhenBranch.
                        if (!(itemEntry instanceof TooltipItem)) {
                            throw CompositeFunctions.throwNoWhenBranch(1960721176, composer);
                        }
                        composer.startReplaceGroup(1960762113);
                        ValueSelectorUi.ShowTooltip((TooltipItem) itemEntry, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                modifierProvider = (ModifierProvider) p1;
                int itemIndex = ((Number) p2).intValue();
                composer = (androidx.compose.runtime.Composer) p3;
                selectorBits = ((Number) p4).intValue();
                // Same changed-bit filling and skip rule as kind 0.
                if ((selectorBits & 6) == 0) {
                    selectorBits |= composer.changed(modifierProvider) ? 4 : 2;
                }
                if ((selectorBits & 48) == 0) {
                    selectorBits |= composer.changed(itemIndex) ? 32 : 16;
                }
                if (!composer.shouldExecute((selectorBits & 147) != 146, selectorBits & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Users.InvitationItem item = (Users.InvitationItem) items.get(itemIndex);
                    composer.startReplaceGroup(-1840769928);
                    String tag = item.id;
                    // A null id throws here; the test tag is the fixed prefix followed by the id.
                    tag.getClass();
                    androidx.compose.ui.Modifier tagged = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "UsersScreen_InvitationItem_".concat(tag));
                    // Here the item is compared with changed, which uses equals, so an equal but
                    // new item keeps the remembered action.
                    boolean shouldUpdate = composer.changed(onItemClick) | composer.changed(item);
                    Object selectAction = composer.rememberedValue();
                    if (shouldUpdate || selectAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        selectAction = new InvitationSelectAction(onItemClick, item);
                        composer.updateRememberedValue(selectAction);
                    }
                    UsersScreenKt.invitationItem(item, (Function0) selectAction, tagged, composer, 0);
                    // A height-1 spacer follows every invitation except the last: with three
                    // invitations, indexes 0 and 1 get one and index 2 does not. The index is
                    // checked against viewState.invitations, so that list must line up with items.
                    if (itemIndex != ListUtils3.lastIndex(((Users.ViewState) viewState).invitations)) {
                        composer.startReplaceGroup(-1840462409);
                        Divider2 lineColors = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).divider;
                        SpacerKt.Spacer(ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, 1.0f), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1840361504);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
