/*
 * Draws the body of the duration bottom sheet from its fragment's arguments. A title string and a
 * serializable list of Duration values become a title and labelled DurationOption entries. These
 * go to DurationBottomSheet.Content with a remembered reference to the fragment's
 * handleDurationSelected. DurationContentLambda creates this lambda as the sheet's content, so it
 * runs whenever that content recomposes.
 */
package com.zenbetor.vicare.screen.details.room.duration;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.value.Duration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.CollectionUtils;
import unnamed.DurationBottomSheet;
import unnamed.DurationFormatter;
import unnamed.DurationOption;
import unnamed.ErrorReporter;

public final class DurationChoicesLambda implements Function3 {
    public final DurationBottomSheetDialogFragment fragment;

    public DurationChoicesLambda(DurationBottomSheetDialogFragment durationBottomSheetDialogFragment) { this.fragment = durationBottomSheetDialogFragment; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int i = DurationBottomSheetDialogFragment.$stable;
        // Skips when the masked flags equal 16. For example, a mask of 16 gives 16 & 17 = 16, so
        // parametersChanged is false and the composer may jump to the group end.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            DurationBottomSheetDialogFragment durationBottomSheetDialogFragment = this.fragment;
            String string = durationBottomSheetDialogFragment.requireArguments().getString("arg_title");
            List list = null;
            // If the title is missing, the error goes to ErrorReporter and nothing below runs for
            // this pass.
            if (string == null) {
                ErrorReporter.error("Required value was null.");
                return null;
            }
            Serializable serializable = durationBottomSheetDialogFragment.requireArguments().getSerializable("arg_choices");
            // Anything that is not a List, including a missing argument, is treated as no choices
            // and yields an empty option list.
            if (serializable instanceof List) {
                list = (List) serializable;
            }
            List c;
            if (list == null) {
                c = EmptyList.INSTANCE;
            } else {
                Iterable iterable = (Iterable) list;
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                // Each element is cast to Duration, so a list holding other types fails here.
                // Options keep input order: three durations give three options, each labelled by
                // formatDuration of its float value.
                for (Duration duration : (Iterable<Duration>) iterable) {
                    float value = duration.getValue();
                    Resources resources = durationBottomSheetDialogFragment.getResources();
                    arrayList2.add(new DurationOption(duration, DurationFormatter.formatDuration(value, resources, true)));
                }
                c = arrayList2;
            }
            boolean v = composer.changedInstance(durationBottomSheetDialogFragment);
            Object remembered = composer.rememberedValue();
            if (v || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Arity 1 matches handleDurationSelected(Duration), which allows the later cast to
                // Function1. The reference is rebuilt only when changedInstance sees a different
                // fragment object.
                DurationBottomSheetDialogFragment$onCreateView$1$1$1$2$1$1 durationBottomSheetDialogFragment$onCreateView$1$1$1$2$1$1 = new DurationBottomSheetDialogFragment$onCreateView$1$1$1$2$1$1(1, durationBottomSheetDialogFragment, DurationBottomSheetDialogFragment.class, "handleDurationSelected", "handleDurationSelected(Lcom/zenbetor/viconnect/logic/installation/value/Duration;)V", 0);
                composer.updateRememberedValue(durationBottomSheetDialogFragment$onCreateView$1$1$1$2$1$1);
                remembered = durationBottomSheetDialogFragment$onCreateView$1$1$1$2$1$1;
            }
            DurationBottomSheet.Content(string, c, (Function1) (KFunction) remembered, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
