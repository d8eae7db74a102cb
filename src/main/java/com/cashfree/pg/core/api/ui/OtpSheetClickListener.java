/*
 * Click listener for the OTP bottom sheet that forwards each click and its view to one of five
 * static handlers, selected by the mode given at construction. Modes 0 to 3 map to the first
 * through fourth handlers, and every other value, negatives included, goes to the fifth.
 */
package com.cashfree.pg.core.api.ui;

import android.view.View;

public final class OtpSheetClickListener implements View.OnClickListener {

    public final int mode;
    public final CFOTPBottomSheet sheet;

    public OtpSheetClickListener(CFOTPBottomSheet sheet, int mode) {
        super();
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CFOTPBottomSheet.onFirstViewClick(this.sheet, view);
                return;
            case 1:
                CFOTPBottomSheet.onSecondViewClick(this.sheet, view);
                return;
            case 2:
                CFOTPBottomSheet.onThirdViewClick(this.sheet, view);
                return;
            case 3:
                CFOTPBottomSheet.onFourthViewClick(this.sheet, view);
                return;
            default:
                CFOTPBottomSheet.onFifthViewClick(this.sheet, view);
        }
    }
}
