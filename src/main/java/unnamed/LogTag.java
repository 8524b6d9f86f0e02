/*
 * Field annotation with SOURCE retention, so it is absent at runtime. It also declares a shared
 * BaseListWriter constant built from the key "android_log_tag", String.class and two false flags.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD) @Retention(RetentionPolicy.SOURCE) public @interface LogTag {
  BaseListWriter logTagField = new BaseListWriter("android_log_tag", String.class, false, false);
}
