package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

public final class ComposableNavLambda implements Function2 {
    public final NavController navController;
    public final int switching_field;
    public final int changedFlags;

    public ComposableNavLambda(NavController navController, int i, int i2) {
        this.switching_field = i2;
        this.navController = navController;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SocialContentDetectionScreenKt.renderKeywordDetectionContent(this.navController, this.changedFlags, composer, iIntValue);
            case 1:
                return SocialContentDetectionScreenKt.renderSocialContentDetectionScreen(this.navController, this.changedFlags, composer, iIntValue);
            case 2:
                return SuperviseChildDevicePrivacyPolicyKt.recomposeScreen(this.navController, this.changedFlags, composer, iIntValue);
            case 3:
                return SupportScreenKt.recomposeSupportScreen(this.navController, this.changedFlags, composer, iIntValue);
            case 4:
                return TodaysEventKt.recomposeTodayEventScreen(this.navController, this.changedFlags, composer, iIntValue);
            case 5:
                return UserProfileScreenKt.invokeUserProfileScreen(this.navController, this.changedFlags, composer, iIntValue);
            case 6:
                return WebsiteRestrictionUrlBlacklistScreenKt.invokeWebsiteRestrictionUrlBlacklistScreen(this.navController, this.changedFlags, composer, iIntValue);
            case 7:
                return WebsiteRestrictionsScreenKt.renderWebsiteRestrictionsScreen(this.navController, this.changedFlags, composer, iIntValue);
            default:
                return YoutubeTutorialScreenKt.showYoutubeTutorialScreen(this.navController, this.changedFlags, composer, iIntValue);
        }
    }
}
