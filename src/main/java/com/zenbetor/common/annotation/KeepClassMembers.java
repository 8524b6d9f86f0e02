/*
 * Marker annotation with no members, for types; @Documented makes it appear in the Javadoc of
 * annotated types.
 */
package com.zenbetor.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KeepClassMembers {
}
