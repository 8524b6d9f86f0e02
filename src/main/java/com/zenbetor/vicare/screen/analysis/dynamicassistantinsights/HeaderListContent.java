/*
 * Composable content that takes the scaffold's content padding, the Composer and the changed bits,
 * and lays out the insights body and its help modal. The body is a full-size LazyList. It is
 * padded by the incoming padding plus the theme's horizontal screen margin, and it is filled by a
 * remembered builder that captures the screen state, the list state and the view. After it comes a
 * modal list titled with the help title. It shows three help entries whose texts come from string
 * resources, one of them formatted with the state's reference price, and it also receives the
 * state's loading flag and a callback bound to the view's helpClicked.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CompoundLambdaFunction;
import unnamed.ContentItem;
import unnamed.CommonUtils3;
import unnamed.LazyListContentKt;
import unnamed.ListUtils3;
import unnamed.ModalListComposables;
import unnamed.MutableValue;
import unnamed.Preconditions5;
import unnamed.TextContent;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class HeaderListContent implements Function3 {
    public final DynamicAssistantInsights.ScreenState screenState;
    public final MutableValue listState;
    public final DynamicAssistantInsightsView view;

    public HeaderListContent(DynamicAssistantInsights.ScreenState screenState, MutableValue listState, DynamicAssistantInsightsView view) {
        this.screenState = screenState;
        this.listState = listState;
        this.view = view;
    }

    @Override
    public final Object invoke(Object contentPadding, Object composer, Object changed) {
        PaddingValues paddingValues = (PaddingValues) contentPadding;
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int n = (Integer) changed;

        paddingValues.getClass();
        // When the caller left the padding bits (mask 6) unset, they are computed here: 4 if the
        // padding differs from the last composition, 2 if it is the same.
        if ((n & 6) == 0) {
            n |= currentComposer.changed(paddingValues) ? 4 : 2;
        }

        // Skipping is possible only when the padding is unchanged and bit 16 is set. n = 18 gives
        // n & 19 == 18, so the first argument is false. n = 20, where the padding changed, gives
        // 16, which is not 18, so the body runs.
        if (currentComposer.shouldExecute((n & 19) != 18, n & 1)) {
            // The scaffold padding is applied first, inside the full-size bounds, and then the
            // horizontal screen margin with zero vertical padding.
            androidx.compose.ui.Modifier padded = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues);
            ViDimens dimens2 = (ViDimens)currentComposer.consume(AppThemeKt.LocalDimens);
            androidx.compose.ui.Modifier horizontalPadded = Preconditions5.paddingSymmetric(padded, dimens2.marginScreenHorizontal, 0.0F, 2);
            androidx.compose.ui.Modifier tagged = TestTagKt.testTag(horizontalPadded, "dynamicAssistantInsights_headerList");

            DynamicAssistantInsights.ScreenState state = this.screenState;
            MutableValue listState = this.listState;
            DynamicAssistantInsightsView view = this.view;

            // The builder is rebuilt when any of the three captured objects changed. changed is
            // called for each one so every one is recorded in the slot table, which is why |= is
            // used instead of a short-circuit ||.
            boolean headerListLambdaRegenerationRequired = currentComposer.changed(state);
            headerListLambdaRegenerationRequired |= currentComposer.changed(listState);
            headerListLambdaRegenerationRequired |= currentComposer.changed(view);
            Object wrappedParameters = currentComposer.rememberedValue();
            Object defaultWrapper = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (headerListLambdaRegenerationRequired || wrappedParameters == defaultWrapper) {
                wrappedParameters = new CompoundLambdaFunction(state, view, listState, 1);
                currentComposer.updateRememberedValue(wrappedParameters);
            }

            // Only the modifier and the builder are supplied; the nulls and false leave the other
            // list options to LazyList's handling of those values.
            LazyListContentKt.LazyList(
                tagged, null,
                null, null,
                null, null,
                false,
                null,
                (Function1)wrappedParameters,
                currentComposer, 0, 0x1FE);

            androidx.compose.ui.Modifier tagged2 = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "dynamicAssistantInsights_legendBottomModal");
            boolean loading = state.isLoading;
            String str2 = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.dynamic_assistant_insights_help_description, currentComposer);
            // The price string is formatted on every composition from state.referencePrice and
            // inserted into the estimated savings description.
            String str = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.dynamic_assistant_insights_help_estimated_savings_description_with_price, new Object[]{state.referencePrice.formatted()}, currentComposer, 0);
            String str3 = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.dynamic_assistant_insights_help_more_coming_description, currentComposer);

            // Entries appear in this order: electricity price, estimated savings, more coming.
            // Each pairs a title resource with text that is already resolved.
            List list = ListUtils3.listOf(new ContentItem[]{

                new ContentItem(null, com.zenbetor.vicare.R.string.dynamic_assistant_insights_help_electricity_price,
                    new TextContent.Text(str2)),

                new ContentItem(null, com.zenbetor.vicare.R.string.dynamic_assistant_insights_help_estimated_savings_title,
                    new TextContent.Text(str)),

                new ContentItem(null, com.zenbetor.vicare.R.string.dynamic_assistant_insights_help_more_coming,
                    new TextContent.Text(str3))
            });

            // This second remember reads the slot after the list builder's, so the two must keep
            // their order; it depends only on the view.
            boolean helpLambdaRegenerationRequired = currentComposer.changed(view);
            Object wrappedParameters2 = currentComposer.rememberedValue();
            if (helpLambdaRegenerationRequired || wrappedParameters2 == defaultWrapper) {
                wrappedParameters2 = new DynamicAssistantInsightsScreenKt$DynamicAssistantInsightsScreen$1$2$2$1(0,
                    view, DynamicAssistantInsightsView.class, "helpClicked", "helpClicked()V", 0);
                currentComposer.updateRememberedValue((Object)wrappedParameters2);
            }

            // The help title resource is passed second and the loading flag sixth; the last two
            // ints are Compose flag masks.
            ModalListComposables.ModalListWithTitle(
                tagged2,
                com.zenbetor.vicare.R.string.dynamic_assistant_insights_help_title,
                null,
                0,
                list,
                loading,
                false,
                (Function0)((KFunction)wrappedParameters2),
                null,
                currentComposer,
                32774, 0x14C);
        } else {
            // A skipped composition leaves both the list and the modal as they were last emitted.
            currentComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
