/*
 * Immutable pair of the current page index and a scroll-in-progress flag, with value equality,
 * hashing and a text form over both.
 */
package unnamed;

public final class ScrollState {
   public final int currentPage;
   public final boolean isScrollInProgress;

   public ScrollState(int currentPage, boolean isScrollInProgress) {
      this.currentPage = currentPage;
      this.isScrollInProgress = isScrollInProgress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ScrollState)) {
         return false;
      }
      ScrollState state = (ScrollState)other;
      // The page is compared first; the flag is checked only when the pages match.
      if (this.currentPage != state.currentPage) {
         return false;
      }
      return this.isScrollInProgress == state.isScrollInProgress;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the page plus the flag's hash. Boolean.hashCode gives 1231 for true,
      // so page 2 while scrolling hashes to 62 + 1231 = 1293.
      int result = Integer.hashCode(this.currentPage) * 31;
      return Boolean.hashCode(this.isScrollInProgress) + result;
   }

   @Override
   public final String toString() {
      return "ScrollState(currentPage=" + this.currentPage + ", isScrollInProgress=" + this.isScrollInProgress + ")";
   }
}
