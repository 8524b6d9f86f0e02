package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Maps an input value to a SavingsOverviewState using the given mapper.
 */
public final class ResultMapper implements Function {
  public final Function1 mapper;

  public ResultMapper(Function1 mapper) {
    this.mapper = mapper;
  }

  /**
   * The mapper must be the presenter's onStart$4 function, because any other Function1 fails this
   * cast.
   */
  @Override
  public final Object apply(Object input) {
    return mapper.invoke(input);
  }
}
