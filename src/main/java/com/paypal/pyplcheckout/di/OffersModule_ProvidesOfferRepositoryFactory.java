/*
 * Adapts OffersModule's provider method into a javax.inject Provider. Each get pulls a
 * FundingOptionsDao from its provider and passes it to the module, so every get returns the
 * module's freshly built repository. The static providesOfferRepository is the shared path that
 * checks the module's result.
 */
package com.paypal.pyplcheckout.di;

import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao;
import com.paypal.pyplcheckout.data.repositories.OfferRepository;

import javax.inject.Provider;

import java.util.Objects;

public final class OffersModule_ProvidesOfferRepositoryFactory implements Provider<OfferRepository> {
    private final OffersModule module;
    private final Provider<FundingOptionsDao> fundingOptionsDaoProvider;

    public OffersModule_ProvidesOfferRepositoryFactory(OffersModule module, Provider<FundingOptionsDao> fundingOptionsDaoProvider) {
        this.module = module;
        this.fundingOptionsDaoProvider = fundingOptionsDaoProvider;
    }

    public static OffersModule_ProvidesOfferRepositoryFactory create(OffersModule module, Provider<FundingOptionsDao> fundingOptionsDaoProvider) {
        return new OffersModule_ProvidesOfferRepositoryFactory(module, fundingOptionsDaoProvider);
    }

    public static OfferRepository providesOfferRepository(OffersModule instance, FundingOptionsDao fundingOptionsDao) {
        OfferRepository repository = instance.providesOfferRepository(fundingOptionsDao);
        // A null result fails here with a NullPointerException carrying this message, instead of
        // reaching the places that inject it.
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public OfferRepository get() {
        return providesOfferRepository(module, fundingOptionsDaoProvider.get());
    }
}
