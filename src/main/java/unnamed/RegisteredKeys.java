/*
 * One static, insertion-ordered set shared by the whole process; duplicates are ignored.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class RegisteredKeys {
   public static final LinkedHashSet keys = new LinkedHashSet<>();
}
