/*
 * Routes a picked date to a location activity history view model. Variant 0 calls the anti-theft
 * screen helper and any other variant calls the child screen helper, each with the stored view
 * model and the date.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.lifecycle.ViewModel;

import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildActivityViewModel;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DateActivityHistoryLambda implements Function1 {
    // Selects which history screen handles the picked date
    public final int variant;
    /**
     * Held as the common ViewModel type; invoke casts it to AntiTheftActivityViewModel for variant
     * 0 and to ChildActivityViewModel otherwise, so a wrong pairing throws ClassCastException on
     * the first date pick.
     */
    public final ViewModel viewModel;

    public DateActivityHistoryLambda(ViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object date) {
        switch (this.variant) {
            case 0:
                AntiTheftLocationActivityHistoryScreenKt.onAntiTheftDateSelected((AntiTheftActivityViewModel) this.viewModel, (LocalDate) date);
                return Unit.INSTANCE;
            default:
                ChildLocationActivityHistoryScreenKt.onChildDateSelected((ChildActivityViewModel) this.viewModel, (LocalDate) date);
                return Unit.INSTANCE;
        }
    }
}
