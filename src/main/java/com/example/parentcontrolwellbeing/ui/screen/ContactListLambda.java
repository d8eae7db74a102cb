/*
 * Wraps a GetChildContactListViewModel in a no-argument callback that runs one of its two paging
 * actions: variant 0 loads the next page and any other variant retries.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildContactListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactListLambda implements Function0 {
    // Selects which contact list action invoke runs
    public final int variant;
    public final GetChildContactListViewModel viewModel;

    public ContactListLambda(GetChildContactListViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 is the only value that loads a page; 1, negative values and anything else all
        // reach retry.
        switch (this.variant) {
            case 0:
                this.viewModel.loadNextPage();
                return Unit.INSTANCE;
            default:
                this.viewModel.retry();
                return Unit.INSTANCE;
        }
    }
}
