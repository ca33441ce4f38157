/*
 * Wraps a single repository call: invoke stores the always-use-balance choice for billing
 * agreements through BillingAgreementsRepository, unchanged.
 */
package com.paypal.pyplcheckout.domain.billingagreements;

import com.paypal.pyplcheckout.data.repositories.BillingAgreementsRepository;

public final class BillingAgreementsSetBalancePrefUseCase {

    private final BillingAgreementsRepository repository;

    public BillingAgreementsSetBalancePrefUseCase(BillingAgreementsRepository repository) {
        this.repository = repository;
    }

    public final void invoke(boolean alwaysUseBalance) {
        repository.setAlwaysUseBalancePreference(alwaysUseBalance);
    }
}
