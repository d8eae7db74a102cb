package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.data.model.AlwaysAllowedAppsResponse;
import com.example.parentcontrolwellbeing.ui.viewmodel.AddAlwaysAllowedAppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Zero-argument handler bound to one app row; switching_field decides which status string is sent
 * for that app's id and index.
 */
public final class AlwaysAllowedAppLambda implements Function0 {
    public final AddAlwaysAllowedAppViewModel viewModel;
    public final AlwaysAllowedAppsResponse app;
    public final int index;
    public final int switching_field;

    public AlwaysAllowedAppLambda(AddAlwaysAllowedAppViewModel addAlwaysAllowedAppViewModel, AlwaysAllowedAppsResponse alwaysAllowedAppsResponse, int i, int i2) {
        this.switching_field = i2;
        this.viewModel = addAlwaysAllowedAppViewModel;
        this.app = alwaysAllowedAppsResponse;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            // Only 0 sends "NOT_ALLOW". Every other value, not just 1, sends "ALLOW".
            case 0:
                this.viewModel.addAlwaysAllowedApp(this.app.getId(), "NOT_ALLOW", this.index);
                return Unit.INSTANCE;
            default:
                this.viewModel.addAlwaysAllowedApp(this.app.getId(), "ALLOW", this.index);
                return Unit.INSTANCE;
        }
    }
}
