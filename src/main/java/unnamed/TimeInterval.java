/*
 * Presents a JSON time interval as a label, using its from value as the title and its to value as
 * the subtitle.
 */
package unnamed;

import java.util.ArrayList;

public final class TimeInterval implements LabelSource {

     public static final TimeInterval EMPTY;

     public final JsonNode json;

     static {
          // EMPTY wraps a node with no characters and an empty element list, so its title and
          // subtitle fall back to start and end whenever optString yields null for the missing
          // keys.
          JsonNode emptyNode = new JsonNode(new char[0]);
          emptyNode.elements = new ArrayList<>();
          EMPTY = new TimeInterval(emptyNode);
     }

     public TimeInterval(final JsonNode json) {
          this.json = json;
     }

     @Override
     public final String getTitle() {
          String value = this.json.optString("from");

          if (value == null) {
               value = "start";
          }

          return value;
     }

     @Override
     public final String getSubtitle() {
          String value = this.json.optString("to");

          if (value == null) {
               value = "end";
          }

          return value;
     }

     @Override
     public final boolean equals(final Object o) {
          if (this != o) {
               Class cls = o != null ? o.getClass() : ((Class) null);

               // Equality requires the exact TimeInterval class and equal JSON nodes, matching
               // hashCode, which also uses only the node.
               if (TimeInterval.class.equals(cls) && this.json.equals((((TimeInterval) o)).json)) {
                    return true;
               }

               return false;
          }

          return true;
     }

     @Override
     public final int hashCode() {
          return this.json.hashCode();
     }
}
