/*
 * Click callback that navigates to an anti-theft detail destination, building each route from the
 * stored childId. Variants 0 to 2 navigate directly to the location history, live location and
 * selfie photo routes. Any other variant delegates to the one-way audio click helper and returns
 * that helper's result.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen;
import kotlin.Unit;

public final class NavControllerClickLambda implements Function0 {
    // Selects which click handler invoke runs
    public final int variant;
    /**
     * Id passed unchanged to every createRoute call and to the audio helper.
     */
    public final int childId;
    public final NavController navController;

    /**
     * Two-argument constructor that always sets variant to 1, so its instances always navigate to
     * the live location route.
     */
    public NavControllerClickLambda(int childId, NavController navController) {
        this.variant = 1;
        this.childId = childId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.navController.navigate(HomeDetailsScreen.AntiTheftLocationActivityHistoryScreen.INSTANCE.createRoute(this.childId));
                return Unit.INSTANCE;
            case 1:
                this.navController.navigate(HomeDetailsScreen.AntiTheftLiveLocationScreen.INSTANCE.createRoute(this.childId));
                return Unit.INSTANCE;
            case 2:
                this.navController.navigate(HomeDetailsScreen.ListOfSelfiePhotosScreen.INSTANCE.createRoute(this.childId));
                return Unit.INSTANCE;
            default:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11.onOneWayAudioClick(this.childId, this.navController);
        }
    }

    /**
     * General constructor. It takes the NavController before childId, the reverse of the
     * two-argument constructor's order.
     */
    public NavControllerClickLambda(NavController navController, int childId, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.childId = childId;
    }
}
