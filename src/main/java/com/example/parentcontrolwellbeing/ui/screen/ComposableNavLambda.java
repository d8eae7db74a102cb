package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-run callback for screens whose only parameter is a NavController. switching_field chooses the
 * screen, and the captured changed mask is reused on each call.
 */
public final class ComposableNavLambda implements Function2 {
    public final NavController navController;
    public final int switching_field;
    public final int changedFlags;

    /**
     * The parameter order is the changed mask first, then the selector, which is the reverse of
     * the field assignment order. Swapping them at a call site draws the wrong screen with the
     * wrong flags.
     */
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
            // Codes 0 and 1 draw the same screen. Both must keep working because either may be
            // passed.
            case 0:
                // The lowest bit is forced on before normalising. For example, a captured mask of
                // 0 is passed as 1.
                SocialContentDetectionScreenKt.SocialContentDetectionScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                SocialContentDetectionScreenKt.SocialContentDetectionScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                SuperviseChildDevicePrivacyPolicyKt.SuperviseChildDevicePrivacyPolicyScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                SupportScreenKt.SupportScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                TodaysEventKt.TodayEventScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                UserProfileScreenKt.UserProfileScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                WebsiteRestrictionUrlBlacklistScreenKt.WebsiteRestrictionUrlBlacklistScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                WebsiteRestrictionsScreenKt.WebsiteRestrictionsScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any value above 7, or any negative value, draws the tutorial screen.
            default:
                YoutubeTutorialScreenKt.YoutubeTutorialScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
