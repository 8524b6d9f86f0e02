/*
 * Draws the body of one of four Compose screens, chosen by kind. state holds the screen's view
 * state and extra holds its callbacks (a Function2 for kind 1). invoke takes the three arguments
 * Compose gives a content lambda: the padding or scope, the Composer, and the change-flag int.
 * Each branch casts these values, throws on a null first argument, and either emits the screen
 * content or calls skipToGroupEnd. It always returns Unit.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeScreenKt;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulationsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnership;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingDataScreenKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposeScreenContent implements Function3 {

    public final int kind;

    public final ViewState state;

    public final Object extra;

    public ComposeScreenContent(ViewState state, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch builds its modifier chain starting from the empty Modifier.Companion.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch (kind) {
            case 0: {
                BatteryCascade.ViewState screenState = (BatteryCascade.ViewState) state;
                BatteryCascade.Callbacks callbacks = (BatteryCascade.Callbacks) extra;
                PaddingValues padding = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                padding.getClass();
                // When neither bit of mask 6 is set, bit 4 or bit 2 is added depending on
                // composer.changed(padding). For example, changed 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Content is emitted only when composer.n returns true, otherwise composer.skipToGroupEnd()
                // runs. The second argument is false only when (changed & 0x13) is exactly 18, for
                // example changed = 0x12.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The content modifier gets the given padding first and then symmetricPadding
                    // using the horizontal spacing read from the spacing composition local. The
                    // other branches apply only the given padding.
                    BatteryCascadeScreenKt.BatteryCascadeScreenContent(screenState, callbacks,
                            Preconditions5.symmetricPadding(Preconditions5.padding(modifier, padding),
                                    ((Spacing) composer.consume(MinimumDebugLevelProvider.spacingLocal)).horizontal, 0.0F, 2),
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 gets a ComposerScope in place of PaddingValues, and it passes the Function2
            // in extra to each row as its callback.
            case 1: {
                SoftwareUpdatesOwnership.ViewState content = (SoftwareUpdatesOwnership.ViewState) state;
                Function2 function = (Function2) extra;
                ComposerScope scope = (ComposerScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // The first argument is false only when (changed & 0x11) is exactly 16. For
                // example, changed = 0x10 gives 16, and changed = 0x11 gives 17.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    List<SoftwareUpdatesOwnership.InstallationItem> installations = content.getInstallations();
                    // An empty installation list opens and closes an empty group at 272–273, so no
                    // header, rows or info note are drawn.
                    if (!((Collection) installations).isEmpty()) {
                        composer.startReplaceGroup(1400440416);
                        androidx.compose.ui.Modifier headerModifier = TestTagKt.testTag(modifier, "software_updates_ownership_header");
                        int size = installations.size();
                        // The header text is a plural resource chosen by the number of
                        // installations, so a single installation and several installations can
                        // get different wording.
                        HeaderTextKt.HeaderText(6, composer, headerModifier,
                                ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources()))
                                .getQuantityString(com.zenbetor.vicare.R.plurals.software_updates_installation_list_question_decolored,
                                size));
                        // This inner group holds all the rows and closes after the loop. The outer
                        // group opened above closes only after the info note.
                        composer.startReplaceGroup(876471456);
                        int index = 0;
                        for (Object next : installations) {
                            int nextIndex = index + 1;
                            // A negative index means the counter has wrapped past
                            // Integer.MAX_VALUE. The call throws there, and the throw null behind
                            // it makes sure the loop never goes on.
                            if (index < 0) {
                                ListUtils3.throwIndexOverflow();
                                throw null;
                            }
                            SoftwareUpdatesOwnership.InstallationItem installationItem = (SoftwareUpdatesOwnership.InstallationItem) next;
                            // Each row's test tag includes its position, so rows with the same
                            // content can still be told apart.
                            androidx.compose.ui.Modifier rowModifier = IndexedTestTags.withTaggedIndex("software_updates_ownership_installation_row", index, modifier);
                            String id = installationItem.getId();
                            // A row is shown as selected when its id is in the view state's
                            // selectedInstallationIds.
                            SoftwareUpdatesRowKt.SoftwareUpdatesRow(rowModifier, id, content.getSelectedInstallationIds().contains(id),
                                    installationItem.getDescription(), function, composer, 0);
                            // A divider follows every row except the last. For three
                            // installations, dividers follow rows 0 and 1 only.
                            if (index != installations.size() - 1) {
                                composer.startReplaceGroup(-2056240055);
                                Dividers.PaddedDivider(null, 0.0F,
                                        ((ThemeColors3) composer.consume(MinimumDebugLevelProvider.colorSchemeLocal)).dividerColor(),
                                        composer, 0, 3);
                                composer.endReplaceGroup();
                            } else {
                                // The last row still opens and closes a group, so each iteration
                                // keeps a group in this slot whether or not a divider is drawn.
                                composer.startReplaceGroup(-2056140111);
                                composer.endReplaceGroup();
                            }
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        ((Spacing) composer.consume(MinimumDebugLevelProvider.spacingLocal)).getClass();
                        // The info note comes after all rows and is tagged so it can be found on
                        // its own.
                        InfoNoteKt.InfoNoteWithResource(
                                TestTagKt.testTag(Preconditions5.symmetricPadding(modifier, 0.0F, 16.0F, 1), "software_updates_ownership_info_note"),
                                com.zenbetor.vicare.R.string.settings_software_update_info, null, 0.0F, 0.0F, 0.0F,
                                composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1401722390);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 uses the same change-bit merge and skip test as kind 0. The padded modifier
            // is passed as the first argument.
            case 2: {
                TariffDynamicProviderPrefillingData.ViewState screenState = (TariffDynamicProviderPrefillingData.ViewState) state;
                PrefillingDataCallbacks callbacks = (PrefillingDataCallbacks) extra;
                PaddingValues padding = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    TariffDynamicProviderPrefillingDataScreenKt.PrefillingDataScreenContent(Preconditions5.padding(modifier, padding),
                            screenState, callbacks, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 comes here and draws the tariffs-not-ready content
            // with the same pattern as kind 2.
            default: {
                TariffsNotReadyCongratulations.ScreenState screenState = (TariffsNotReadyCongratulations.ScreenState) state;
                TariffsNotReadyCongratulations.Callbacks callbacks = (TariffsNotReadyCongratulations.Callbacks) extra;
                PaddingValues padding = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    TariffsNotReadyCongratulationsScreenKt.TariffsNotReadyCongratulationsContent(Preconditions5.padding(modifier, padding),
                            screenState, callbacks, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
