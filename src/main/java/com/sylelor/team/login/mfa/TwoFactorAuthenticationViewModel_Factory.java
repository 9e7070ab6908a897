/*
 * Constructs TwoFactorAuthenticationViewModel for Dagger. It needs no dependencies, so get simply
 * calls newInstance, and create shares one stateless factory.
 */
package com.sylelor.team.login.mfa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthenticationViewModel_Factory implements Factory<TwoFactorAuthenticationViewModel> {

    public static TwoFactorAuthenticationViewModel newInstance() {
        return new TwoFactorAuthenticationViewModel();
    }

    @Override
    public TwoFactorAuthenticationViewModel get() {
        // Returns a new view model on every call. Only the factory itself is shared.
        return newInstance();
    }

    public static TwoFactorAuthenticationViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder creates the one factory instance the first time create reads it.
     */
    private static final class InstanceHolder {
        private static final TwoFactorAuthenticationViewModel_Factory INSTANCE = new TwoFactorAuthenticationViewModel_Factory();
    }
}
