/*
 * Adapts a view model method to a Kotlin one-argument function: each invoke casts its argument to
 * AuthenticationSuccess, hands it to the view model's j, and returns Unit.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.data.repositories.auth.AuthenticationSuccess;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticationSuccessHandler implements Function1 {
    public final MainPaysheetViewModel viewModel;

    public AuthenticationSuccessHandler(MainPaysheetViewModel mainJallerixViewModel) {
        this.viewModel = mainJallerixViewModel;
    }

    @Override
    public final Object invoke(Object authenticationSuccess) {
        // An argument that is not an AuthenticationSuccess throws ClassCastException here, before
        // the view model is reached.
        this.viewModel.j((AuthenticationSuccess) authenticationSuccess);
        return Unit.INSTANCE;
    }
}
