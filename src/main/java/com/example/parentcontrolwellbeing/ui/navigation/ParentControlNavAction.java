/*
 * Wraps one ParentControlViewModel as a one-argument callback whose behaviour is set by lambdaId.
 * Id 0 builds the navigation graph on an incoming NavGraphBuilder, id 1 returns the events for a
 * date string, and any other id returns the total screen time for a date string.
 */
package com.example.parentcontrolwellbeing.ui.navigation;

import androidx.navigation.NavGraphBuilder;

import com.example.parentcontrolwellbeing.ui.viewmodel.ParentControlViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ParentControlNavAction implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final ParentControlViewModel viewModel;

    public ParentControlNavAction(ParentControlViewModel parentControlViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = parentControlViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so passing the wrong type for the id throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                // Building the graph yields nothing to return, so Unit.INSTANCE satisfies
                // Function1.
                NavigationKt.buildNavGraph(this.viewModel, (NavGraphBuilder) obj);
                return Unit.INSTANCE;
            case 1:
                return this.viewModel.eventsForDate((String) obj);
            default:
                // Any id other than 0 or 1 ends up here, negative ids included.
                return this.viewModel.totalScreenTimeForDate((String) obj);
        }
    }
}
