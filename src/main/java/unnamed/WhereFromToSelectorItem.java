/*
 * Analysis list item identified only by its isWhereFrom flag. Two items with the same flag are
 * equal and share a hash code, as Boolean.hashCode of that flag.
 */
package unnamed;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;

@ExcludeFromCoverageGeneratedReport
public final class WhereFromToSelectorItem implements AnalysisItem {
   public final boolean isWhereFrom;

   public WhereFromToSelectorItem(boolean isWhereFrom) {
      this.isWhereFrom = isWhereFrom;
   }

   @Override
   public final String toString() {
      return SharedHelpers.concatBoolean("WhereFromToSelectorItem(isWhereFrom=", ")", this.isWhereFrom);
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isWhereFrom);
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once. Otherwise only another WhereFromToSelectorItem
      // with an equal flag matches, and null fails the instanceof test.
      if (this != other) {
         if (!(other instanceof WhereFromToSelectorItem)) {
            return false;
         }

         WhereFromToSelectorItem item = (WhereFromToSelectorItem)other;
         if (this.isWhereFrom != item.isWhereFrom) {
            return false;
         }
      }

      return true;
   }
}
