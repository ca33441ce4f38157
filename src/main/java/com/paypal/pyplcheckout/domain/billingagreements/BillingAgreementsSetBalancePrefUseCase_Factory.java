/*
 * Provider for the balance-preference use case. create wraps a repository provider, and each get
 * asks that provider for a repository and builds a new use case through newInstance, which callers
 * can also use directly when they already hold a repository.
 */
package com.paypal.pyplcheckout.domain.billingagreements;

import com.paypal.pyplcheckout.data.repositories.BillingAgreementsRepository;

import javax.inject.Provider;

public final class BillingAgreementsSetBalancePrefUseCase_Factory implements Provider<BillingAgreementsSetBalancePrefUseCase> {
    private final Provider<BillingAgreementsRepository> repositoryProvider;

    public BillingAgreementsSetBalancePrefUseCase_Factory(Provider<BillingAgreementsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BillingAgreementsSetBalancePrefUseCase_Factory create(Provider<BillingAgreementsRepository> repositoryProvider) {
        return new BillingAgreementsSetBalancePrefUseCase_Factory(repositoryProvider);
    }

    public static BillingAgreementsSetBalancePrefUseCase newInstance(BillingAgreementsRepository repository) {
        return new BillingAgreementsSetBalancePrefUseCase(repository);
    }

    @Override
    public BillingAgreementsSetBalancePrefUseCase get() {
        // Builds a new use case on every call; whether they share one repository depends on the
        // provider passed in.
        return newInstance(repositoryProvider.get());
    }
}
