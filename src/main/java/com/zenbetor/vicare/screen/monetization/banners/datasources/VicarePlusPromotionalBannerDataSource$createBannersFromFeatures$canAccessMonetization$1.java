/*
 * Adapts UserRole.canAccessMonetization to a one-argument Kotlin function, boxing its boolean, so
 * createBannersFromFeatures can map a role with it; the shared INSTANCE carries no receiver, so
 * one object serves every call.
 */
package com.zenbetor.vicare.screen.monetization.banners.datasources;

import com.zenbetor.viconnect.logic.user.value.UserRole;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Unbound reference to UserRole.canAccessMonetization that createBannersFromFeatures maps the
 * current user's role with: true only for the installation owner.
 */
public final class VicarePlusPromotionalBannerDataSource$createBannersFromFeatures$canAccessMonetization$1 extends FunctionReferenceImpl implements Function1 {
    public static final VicarePlusPromotionalBannerDataSource$createBannersFromFeatures$canAccessMonetization$1 INSTANCE =
            new VicarePlusPromotionalBannerDataSource$createBannersFromFeatures$canAccessMonetization$1();

    public VicarePlusPromotionalBannerDataSource$createBannersFromFeatures$canAccessMonetization$1() {
        super(1, UserRole.class, "canAccessMonetization", "canAccessMonetization()Z", 0);
    }

    @Override
    public Object invoke(Object role) {
        // The argument must be a UserRole or the cast throws ClassCastException; a null argument
        // passes the cast, and the call on it throws NullPointerException.
        return Boolean.valueOf(((UserRole) role).canAccessMonetization());
    }
}
