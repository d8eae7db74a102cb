package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function1;

public final class HomeStateCallbackDispatcher implements Function1 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final MutableState state;

    public HomeStateCallbackDispatcher(MutableState mutableState, int lambdaIndex) {
        this.id = lambdaIndex;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return HomeScreenKt$HomeScreen$3$1.onExpandedChange(this.state, (boolean) ((Boolean)obj).booleanValue());
            case 1:
                return HomeScreenKt$HomeScreen$3$1.onTextChange(this.state, (String) obj);
            case 2:
                return HomeScreenKt$HomeScreen$3$1.onSliderChange(this.state, (Float) obj);
            case 3:
                return HomeScreenKt$HomeScreen$3$1.onDialogVisibleChange(this.state, (boolean) ((Boolean)obj).booleanValue());
            case 4:
                return HomeScreenKt$HomeScreen$3$1.onValueChange(this.state, (String) obj);
            case 5:
                return HomeScreenKt$HomeScreen$3$1.onCheckedChange(this.state, (boolean) ((Boolean)obj).booleanValue());
            case 6:
                return HomeScreenKt$HomeScreen$3$1.onInputChange(this.state, (String) obj);
            case 7:
                return HomeScreenKt$HomeScreen$3$1.onToggleChange(this.state, (boolean) ((Boolean)obj).booleanValue());
            case 8:
                return HomeScreenKt$HomeScreen$3$1.onQueryChange(this.state, (String) obj);
            case 9:
                return HomeScreenKt$HomeScreen$3$1.onSelectionChange(this.state, (String) obj);
            case 10:
                return HomeScreenKt$HomeScreen$3$1.onOptionSelected(this.state, (String) obj);
            case 11:
                return HomeScreenKt$HomeScreen$3$1.onIndexChange(this.state, (Integer) obj);
            case 12:
                return HomeScreenKt$HomeScreen$3$1.onSwitchChange(this.state, (boolean) ((Boolean)obj).booleanValue());
            case 13:
                return MobileNumberVerificationScreenKt$MobileNumberVerificationScreen$9$1$1$1$2.onMobileNumberInputChanged(this.state, (String) obj);
            case 14:
                return OpenNewlyInstalledAppsScreenKt$OpenNewlyInstalledAppsScreen$2$1$1.selectAllowOption(this.state, (boolean) ((Boolean)obj).booleanValue());
            case 15:
                return OpenNewlyInstalledAppsScreenKt$OpenNewlyInstalledAppsScreen$2$1$1.selectDontAllowOption(this.state, (boolean) ((Boolean)obj).booleanValue());
            case 16:
                return SocialContentDetectionScreenKt$KeywordDetectionContent$1$1.updateSwitchState(this.state, (boolean) ((Boolean)obj).booleanValue());
            case 17:
                return SupportScreenKt$SupportScreen$4$1$2$5.onTextChange(this.state, (String) obj);
            case 18:
                return SupportScreenKt$SupportScreen$4$1$2$5.onValueChange(this.state, (String) obj);
            case 19:
                return SupportScreenKt$SupportScreen$4$1$2$5.onInputChange(this.state, (String) obj);
            case 20:
                return SupportScreenKt$SupportScreen$4$1$2$5.onSelectionChange(this.state, (String) obj);
            case 21:
                return UserRegistrationScreenKt$UserRegistrationScreen$4.onTextChange(this.state, (String) obj);
            case 22:
                return UserRegistrationScreenKt$UserRegistrationScreen$4.onValueChange(this.state, (String) obj);
            case 23:
                return UserRegistrationScreenKt$UserRegistrationScreen$4.onInputChange(this.state, (String) obj);
            case 24:
                return YoutubeTutorialScreenKt$YoutubeTutorialScreen$3.populateTutorialList(this.state, (LazyListScope) obj);
            case 25:
                return AlwaysAllowedScreenKt.onQueryChanged(this.state, (String) obj);
            case 26:
                return ApplicationScreenKt.onSearchTextChanged(this.state, (String) obj);
            case 27:
                return FamilyMembersScreenKt.submitInvite(this.state, (String) obj);
            case 28:
                return GeofenceSetupScreenKt.updateCameraPosition(this.state, (CameraPositionState) obj);
            default:
                return MobileNumberVerificationScreenKt.updateSearchQuery(this.state, (String) obj);
        }
    }
}
