/*
 * Wraps a view model as a Kotlin function of one argument that casts each value to
 * ContingencyEventsModel and passes it to the model's A method.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContingencyEventsHandler implements Function1 {
    public final MainPaysheetViewModel viewModel;

    public ContingencyEventsHandler(MainPaysheetViewModel mainJallerixViewModel) {
        this.viewModel = mainJallerixViewModel;
    }

    @Override
    public final Object invoke(Object contingencyEventsModel) {
        this.viewModel.A((ContingencyEventsModel) contingencyEventsModel);
        // Unit is returned because Function1 callers expect a value, even from lambdas that exist
        // only for their side effects.
        return Unit.INSTANCE;
    }
}
