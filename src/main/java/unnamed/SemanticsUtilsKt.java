/*
 * Static helpers that read Compose semantics nodes to build accessibility output: visibility, the
 * primary text, a spoken state description, and whether a node is toggleable or should be merged.
 * getStateDescription layers several sources in priority order. isMergeable combines the other
 * helpers to decide whether a node stands on its own. findParentNode searches upward through
 * layout nodes for the first one matching a predicate.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import com.zenbetor.vicare.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsUtilsKt {
   public static final boolean isVisible(androidx.compose.ui.semantics.SemanticsNode node) {
      SemanticsConfig config = node.k();
      androidx.compose.ui.semantics.SemanticsPropertyKey<Unit> hiddenKey = SemanticsProperties.j;
      // Only the presence of the key held in hiddenKey is checked, not its value; the node counts
      // as visible exactly when the key is absent.
      boolean hidden = config.properties.containsKey(hiddenKey);
      if(!hidden) {
         return true;
      } else {
         return false;
      }
   }

   public static final androidx.compose.ui.text.AnnotatedString getFirstText(androidx.compose.ui.semantics.SemanticsNode node) {
      androidx.compose.ui.text.AnnotatedString text = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.G);
      List texts = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.C);
      androidx.compose.ui.text.AnnotatedString firstText = texts != null ? (androidx.compose.ui.text.AnnotatedString)kotlin.collections.CollectionsKt.firstOrNull(texts) : null;
      // The value under G wins. The first entry of the list under C is used only when G is absent,
      // and the result is null when both are missing or the list is empty.
      return text == null ? firstText : text;
   }

   public static final LayoutNode findParentNode(LayoutNode node, Function1<? super LayoutNode, Boolean> predicate) {
      // The starting node itself is never tested. The search begins at the result of H() and keeps
      // calling H() until the predicate matches or null ends the chain.
      LayoutNode parent = node.H();

      while(parent != null) {
         if(predicate.invoke(parent).booleanValue()) {
            return parent;
         }

         parent = parent.H();
      }

      return null;
   }

   public static final String getStateDescription(androidx.compose.ui.semantics.SemanticsNode node, Resources resources) {
      // An existing value under b comes first. Each later step fills stateDescription only while
      // it is still null, so earlier sources take priority.
      Object stateDescription = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.b);
      SemanticsConfig config = node.d;
      ToggleableState toggleableState = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.K);
      SemanticsRole role = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.z);
      String emptyDescription = null;
      if(toggleableState != null) {
         switch(toggleableState) {
         case On:
            // On and Off give the on or off string only when a role is present with value 2 and no
            // description exists yet; Indeterminate gives its string for any role.
            if(role == null || role.value != 2 || stateDescription != null) {
               break;
            }
            stateDescription = resources.getString(R.string.state_on);
            break;
         case Off:
            if(role == null || role.value != 2 || stateDescription != null) {
               break;
            }
            stateDescription = resources.getString(R.string.state_off);
            break;
         case Indeterminate:
            if(stateDescription == null) {
               stateDescription = resources.getString(R.string.indeterminate);
            }
            break;
         default:
            // An unexpected toggle state reports a failure and returns null.
            ErrorHelper.failUnexpected();
            return null;
         }
      }

      Boolean selected = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.J);
      if(selected != null) {
         boolean isSelected = selected;
         // Selection adds the selected or not-selected string unless the role's value is 4 or a
         // description is already set.
         if((role == null || role.value != 4) && stateDescription == null) {
            if(isSelected) {
               stateDescription = resources.getString(R.string.selected);
            } else {
               stateDescription = resources.getString(R.string.not_selected);
            }
         }
      }

      ProgressBarRangeInfo progressBarRangeInfo = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.c);
      if(progressBarRangeInfo != null) {
         if(progressBarRangeInfo != ProgressBarRangeInfo.INDETERMINATE) {
            if(stateDescription == null) {
               FloatRange range = progressBarRangeInfo.range;
               float end = range.endInclusive;
               float start = range.start;
               float fraction;
               // A zero-width range would divide by zero, so it reports 0 instead; the fraction is
               // then clamped to 0..1.
               if(end - start == 0.0F) {
                  fraction = 0.0F;
               } else {
                  fraction = (progressBarRangeInfo.current - start) / (range.endInclusive - start);
               }

               if(fraction < 0.0F) {
                  fraction = 0.0F;
               }

               if(fraction > 1.0F) {
                  fraction = 1.0F;
               }

               // Only an exact 0 or 1 gives 0% or 100%; anything in between is rounded and held
               // within 1..99. For example, current 1 in 0..1000 gives 0.1, which rounds to 0 and
               // is raised to 1. Current 999 gives 99.9, which rounds to 100 and is lowered to 99.
               stateDescription = resources.getString(R.string.template_percent, Integer.valueOf(fraction == 0.0F ? 0 : (fraction == 1.0F ? 100 : kotlin.ranges.RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99))));
            }
         } else if(stateDescription == null) {
            // Indeterminate progress gives the in-progress string when nothing else has set a
            // description.
            stateDescription = resources.getString(R.string.in_progress);
         }
      }

      androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.text.AnnotatedString> textKey = SemanticsProperties.G;
      // When G is present, everything computed above is replaced: the result becomes the
      // empty-state string or null.
      if(config.properties.containsKey(textKey)) {
         // with merged descendants, a node without any description or text is reported as empty
         SemanticsConfig merged = new androidx.compose.ui.semantics.SemanticsNode(node.a, true, node.c, config).k();
         Collection contentDescription = SemanticsConfigurationKt.getOrNull(merged, SemanticsProperties.a);
         // The empty-state string is used only when the merged config has no content description,
         // no list under C, and a missing or empty value under G; any non-empty one leaves null.
         if(contentDescription == null || contentDescription.isEmpty()) {
            Collection texts = SemanticsConfigurationKt.getOrNull(merged, SemanticsProperties.C);
            if(texts == null || texts.isEmpty()) {
               CharSequence text = SemanticsConfigurationKt.getOrNull(merged, textKey);
               if(text == null || text.length() == 0) {
                  emptyDescription = resources.getString(R.string.state_empty);
               }
            }
         }

         stateDescription = emptyDescription;
      }

      return (String)stateDescription;
   }

   public static final boolean isToggleable(androidx.compose.ui.semantics.SemanticsNode node) {
      ToggleableState toggleableState = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.K);
      SemanticsConfig config = node.d;
      SemanticsRole role = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.z);
      boolean isToggleable = toggleableState != null;
      // A node with a value under J counts as toggleable unless its role value is 4; otherwise the
      // result depends only on whether a toggle state exists.
      if((Boolean)SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.J) != null && (role == null || role.value != 4)) {
         return true;
      }

      return isToggleable;
   }

   public static final boolean isMergeable(androidx.compose.ui.semantics.SemanticsNode node, Resources resources) {
      List contentDescription = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.a);
      // Holds when any one of these exists: a first content description, a primary text, a state
      // description, or toggleability. The checks stop at the first one that holds.
      boolean hasDescription = (contentDescription != null ? (String)kotlin.collections.CollectionsKt.firstOrNull(contentDescription) : null) != null
            || getFirstText(node) != null
            || getStateDescription(node, resources) != null
            || isToggleable(node);
      // Blocking semantics always rule the node out. Otherwise it merges when its config merges
      // descendants, or when q() holds and it has something to describe.
      return !SharedHelpers2.hasBlockingSemantics(node) && (node.d.mergesDescendants || node.q() && hasDescription);
   }
}
