/*
 * Injection module whose provider method builds a new OfferRepository on each call, backed by the
 * given FundingOptionsDao.
 */
package com.paypal.pyplcheckout.di;

import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao;
import com.paypal.pyplcheckout.data.repositories.OfferRepository;

public final class OffersModule {

    public final OfferRepository providesOfferRepository(FundingOptionsDao fundingOptionsDao) {
        return new OfferRepository(fundingOptionsDao);
    }
}
