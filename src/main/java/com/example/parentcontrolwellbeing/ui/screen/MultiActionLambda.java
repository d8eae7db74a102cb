package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.example.parentcontrolwellbeing.data.model.BottomNavItems;
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule;
import com.example.parentcontrolwellbeing.data.model.HistoryData;
import com.example.parentcontrolwellbeing.data.model.RemoteCameraViewModel;
import com.example.parentcontrolwellbeing.ui.components.BottomBarScreen;
import com.example.parentcontrolwellbeing.ui.viewmodel.AddBlockUrlViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures are stored as plain Objects and cast per case. A mismatched selector and capture
 * pairing fails with ClassCastException only when invoked, not at construction.
 */
public final class MultiActionLambda implements Function0 {
    public final Object firstCapture;
    public final Object secondCapture;
    public final int switching_field;

    /**
     * The selector comes first here, before the two captures.
     */
    public MultiActionLambda(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Branches that return a helper's result hand it back as the invoke result. The
                // others return Unit.
                return MainScreenKt$MainScreen$1$1.navigateToItem((NavHostController) this.firstCapture, (BottomNavItems) this.secondCapture);
            case 1:
                return WebsiteRestrictionUrlBlacklistScreenKt$WebsiteRestrictionUrlBlacklistScreen$7.addBlockedUrl((MutableState) this.firstCapture, (AddBlockUrlViewModel) this.secondCapture);
            case 2:
                ((Function1) this.firstCapture).invoke((DowntimeSchedule) this.secondCapture);
                return Unit.INSTANCE;
            case 3:
                return HomeScreenKt.invokeAndDismiss((Function0) this.firstCapture, (MutableState) this.secondCapture);
            // The capture order is reversed here: the list is the first capture and the target
            // state is the second.
            case 4:
                ((MutableState) this.secondCapture).setValue((List) this.firstCapture);
                return Unit.INSTANCE;
            case 5:
                return MobileNumberVerificationScreenKt.toggleCountryDropdown((MutableState) this.firstCapture, (MutableState) this.secondCapture);
            case 6:
                return NewHomeScreenKt.navigateToScreen((NavHostController) this.firstCapture, (BottomBarScreen) this.secondCapture);
            case 7:
                return OTPEnterScreenKt.navigateBack((MutableState) this.firstCapture, (NavController) this.secondCapture);
            // The HistoryData capture is passed to the callback as-is.
            case 8:
                ((Function1) this.firstCapture).invoke((HistoryData) this.secondCapture);
                return Unit.INSTANCE;
            // Every value above 8, or below 0, disconnects the camera.
            default:
                RemoteCameraScreenKt.disconnectCamera((RemoteCameraViewModel) this.firstCapture, (MutableState) this.secondCapture);
                return Unit.INSTANCE;
        }
    }
}
