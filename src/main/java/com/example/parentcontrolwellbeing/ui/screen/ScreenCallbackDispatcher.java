/*
 * Routes a single-argument callback to one of thirty stateless helpers, chosen by the kind set in
 * the constructor; the instance holds no other state. The argument's type depends on kind: device,
 * geofence, photo, country or history records for item handling, LazyListScope or LazyGridScope
 * for list and grid content, DrawScope for drawing, PopUpToBuilder and NavOptionsBuilder for
 * navigation options, and a Boolean or Integer for a toggle and a label. invoke returns each
 * helper's result as is instead of substituting Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.example.parentcontrolwellbeing.data.model.AntiTheftDeviceListResponse;
import com.example.parentcontrolwellbeing.data.model.CountryCodeResponse;
import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse;
import com.example.parentcontrolwellbeing.data.model.HistoryData;
import com.example.parentcontrolwellbeing.data.model.SelfiePhotoResponse;

import kotlin.jvm.functions.Function1;

public final class ScreenCallbackDispatcher implements Function1 {
    public final int kind;

    public ScreenCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Any kind outside 0 to 28, including a negative one, reaches the default branch and casts
        // the argument to Integer.
        switch (this.kind) {
            // Kinds 0 and 1 both take an AntiTheftDeviceListResponse, one routed to the home
            // screen's handler and one to its preview's.
            case 0:
                return AntiTheftHomeScreenKt$AntiTheftHomeScreen$6.onDeviceItemClick((AntiTheftDeviceListResponse) arg1);
            case 1:
                return AntiTheftHomeScreenKt$PreviewAntiTheftContent$1.onPreviewDeviceClick((AntiTheftDeviceListResponse) arg1);
            // Kinds 2 and 7 take a LazyListScope and kind 9 a LazyGridScope, so the argument must
            // be the receiver scope of the list or grid being built.
            case 2:
                return CallSmsMonitorScreenKt$CallSmsMonitorScreen$2.monitorListContent((LazyListScope) arg1);
            case 3:
                return ChildGeofenceListScreenKt$ChildGeofenceListScreen$4.geofenceIdOf((GeofenceByChildIdResponse) arg1);
            // Kinds 4 and 6 both take a Device but call helpers from different FamilyScreen
            // blocks, so swapping them changes which handler runs.
            case 4:
                return ComposableSingletons$FamilyScreenKt$2.onDeviceSelected((Device) arg1);
            // Kinds 5, 11, 13, 14, 20, 21, 22, 25, 26 and 28 all configure a PopUpToBuilder, each
            // through a helper belonging to a different screen block, so the kind must match the
            // screen that creates the instance.
            case 5:
                return EnterPinScreenKt$EnterPinScreen$3$1.popUpToOptions((PopUpToBuilder) arg1);
            case 6:
                return FamilyScreenKt$FamilyScreen$6$1$1$4.onFamilyDeviceClick((Device) arg1);
            case 7:
                return FamilyScreenKt$FamilyScreen$6$1$1$4.deviceListContent((LazyListScope) arg1);
            // Kind 8 expects the DrawScope of the drawing pass that invokes it.
            case 8:
                return HomeScreenKt$HomeScreen$18$1$3.onDraw((DrawScope) arg1);
            case 9:
                return ListOfSelfiePhotosScreenKt$ListOfSelfiePhotosScreen$4.photoGridContent((LazyGridScope) arg1);
            case 10:
                return ListOfSelfiePhotosScreenKt$ListOfSelfiePhotosScreen$4.photoKeyOf((SelfiePhotoResponse) arg1);
            case 11:
                return MainScreenKt$MainScreen$1$1.popUpToOptions((PopUpToBuilder) arg1);
            case 12:
                return MobileNumberVerificationScreenKt$CountryPickerDialog$1$1.countryKeyOf((CountryCodeResponse) arg1);
            case 13:
                return MobileNumberVerificationScreenKt$MobileNumberVerificationScreen$9$1.secondaryPopUpToOptions((PopUpToBuilder) arg1);
            case 14:
                return MobileNumberVerificationScreenKt$MobileNumberVerificationScreen$9$1.popUpToOptions((PopUpToBuilder) arg1);
            // Kinds 15 to 19 and 23 receive a NavOptionsBuilder, with primary and secondary
            // variants coming from the same screen block.
            case 15:
                return MobileNumberVerificationScreenKt$MobileNumberVerificationScreen$9$1.navOptions((NavOptionsBuilder) arg1);
            case 16:
                return MobileNumberVerificationScreenKt$MobileNumberVerificationScreen$9$1.secondaryNavOptions((NavOptionsBuilder) arg1);
            case 17:
                return NewHomeScreenKt$HomeScreenNew$2$1.navOptions((NavOptionsBuilder) arg1);
            case 18:
                return OTPEnterScreenKt$OTPEnterScreen$2$1.navOptions((NavOptionsBuilder) arg1);
            case 19:
                return OTPEnterScreenKt$OTPEnterScreen$2$1.secondaryNavOptions((NavOptionsBuilder) arg1);
            case 20:
                return OTPEnterScreenKt$OTPEnterScreen$2$1.popUpToOptions((PopUpToBuilder) arg1);
            case 21:
                return OTPEnterScreenKt$OTPEnterScreen$2$1.secondaryPopUpToOptions((PopUpToBuilder) arg1);
            case 22:
                return OTPEnterScreenKt$OTPEnterScreen$3$1.popUpToOptions((PopUpToBuilder) arg1);
            case 23:
                return OTPEnterScreenKt$OTPEnterScreen$3$1.navOptions((NavOptionsBuilder) arg1);
            // Kind 24 casts to Boolean without unboxing, so a null argument reaches the helper
            // unchanged.
            case 24:
                return ParentControlScreenKt$ParentAppUsageSummaryItem$1.onToggle((Boolean) arg1);
            case 25:
                return PaymentSuccessScreenKt$PaymentSuccessScreen$3$1.popUpToOptions((PopUpToBuilder) arg1);
            case 26:
                return PaymentSuccessScreenKt$PaymentSuccessScreen$4.popUpToOptions((PopUpToBuilder) arg1);
            case 27:
                return PurchasedKeyHistoryScreenKt$PurchasedKeyHistoryScreen$7.onHistoryItemClick((HistoryData) arg1);
            case 28:
                return SetPinScreenKt$SetPinScreen$1$1.popUpToOptions((PopUpToBuilder) arg1);
            // Like kind 24, this cast does not unbox, so a null Integer is passed through to the
            // helper.
            default:
                return SupportScreenKt$SupportScreen$4.labelOf((Integer) arg1);
        }
    }
}
