package com.example.parentcontrolwellbeing.ui.screen;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListCountDispatcher implements Function0 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final List list;

    public ListCountDispatcher(List list, int lambdaIndex) {
        this.id = lambdaIndex;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.list.size());
            case 1:
                return Integer.valueOf(this.list.size());
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
