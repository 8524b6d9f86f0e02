/*
 * Immutable value that pairs an integer action id with a text label, and compares, hashes and
 * prints itself by both fields.
 */
package unnamed;

public final class AccessibilityAction {
   public final int actionId;
   public final String label;

   public AccessibilityAction(int actionId, String label) {
      this.actionId = actionId;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      // result starts as true, so the same instance returns true at once, and so does another
      // AccessibilityAction with an equal id and label; anything else, including null, falls
      // through to false.
      boolean result = true;
      if(this != other) {
         if(other instanceof AccessibilityAction) {
            AccessibilityAction action = (AccessibilityAction)other;
            if(this.actionId == action.actionId && this.label.equals(action.label)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Uses both fields that equals compares, so equal actions hash alike; for example, id 2 with
      // label hash h gives h + 62. this.label must be non-null here and in equals.
      return this.label.hashCode() + Integer.hashCode(this.actionId) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AccessibilityAction(actionId=");
      builder.append(this.actionId);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(')');
      return builder.toString();
   }
}
