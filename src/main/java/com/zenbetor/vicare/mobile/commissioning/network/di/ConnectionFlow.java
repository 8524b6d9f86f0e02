package com.zenbetor.vicare.mobile.commissioning.network.di;

/**
 * The connection flow a network commissioning run follows, as NetworkCommissioningPresenter
 * returns it from getConnectionFlow(). Nothing reads its members.
 */
public interface ConnectionFlow {
}
