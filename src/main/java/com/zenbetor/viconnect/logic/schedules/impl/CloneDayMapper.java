/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply passes the value to transform and casts
 * the result to ScheduleParams, so any other result type throws ClassCastException.
 */
package com.zenbetor.viconnect.logic.schedules.impl;

import kotlin.jvm.functions.Function1;

import unnamed.ScheduleParams;
import io.reactivex.functions.Function;

public final class CloneDayMapper implements Function {
   public final Function1 transform;

   public CloneDayMapper(Function1 transform) {
      this.transform = transform;
   }

   @Override
   public final Object apply(Object value) {
      return (ScheduleParams)((Function1) this.transform).invoke(value);
   }
}
