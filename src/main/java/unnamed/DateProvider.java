/*
 * Declares one method through which callers obtain a Date.
 */
package unnamed;

import java.util.Date;

public interface DateProvider {

	Date getDate();
}
