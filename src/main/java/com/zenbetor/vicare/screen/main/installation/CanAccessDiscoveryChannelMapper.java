/*
 * Maps an incoming Boolean to a lazy Single: the installation source is mapped through a filter
 * function, any error there becomes false, and that result is mapped once more through a wrapper
 * that holds the incoming flag. Nothing is fetched until the returned Single is subscribed.
 */
package com.zenbetor.vicare.screen.main.installation;

import io.reactivex.Single;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import unnamed.ErrorMapper2;
import unnamed.FunctionWrapper4;
import unnamed.ValueWrapper1;

public final class CanAccessDiscoveryChannelMapper implements Function1<Object, Object> {

	public final InstallationMainPresenter presenter;

	public CanAccessDiscoveryChannelMapper( InstallationMainPresenter presenter ) {
		this.presenter = presenter;
	}

	@Override // invoke
	public final Object invoke( Object p1 ) {
		Boolean paramBoolean = (Boolean) p1;
		// A null flag throws here, before any stream is built.
		Objects.requireNonNull( paramBoolean );
		Single d = this.presenter.installationRepository.getInstallationSource();
		InstallationMainPresenter$canAccessDiscoveryChannel$2$1 filter = InstallationMainPresenter$canAccessDiscoveryChannel$2$1.INSTANCE;
		FunctionWrapper4 filterWrapper = new FunctionWrapper4( 4, filter );
		io.reactivex.internal.operators.single.SingleMap zipSource = new io.reactivex.internal.operators.single.SingleMap<>( d, filterWrapper );
		// Any error from the installation source or from the filter becomes false, so the next
		// stage always receives a value.
		Single bets = zipSource.onErrorReturnItem( Boolean.FALSE );
		ValueWrapper1 orDefaultWrapper = new ValueWrapper1( 1, paramBoolean );
		ErrorMapper2 errorMapper = new ErrorMapper2( orDefaultWrapper, 4 );
		// The incoming flag travels into this last map stage only through the wrapper built above.
		io.reactivex.internal.operators.single.SingleMap betsIfFilterFails = new io.reactivex.internal.operators.single.SingleMap<>( bets, errorMapper );
		return betsIfFilterFails;
	}
}
