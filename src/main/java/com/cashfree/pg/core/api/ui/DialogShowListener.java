/*
 * On show, forwards the dialog to CFOTPBottomSheet.onSheetShown when mode is 0, and to
 * NBAppsBottomSheetDialog.onSheetShown for any other mode.
 */
package com.cashfree.pg.core.api.ui;

import android.content.DialogInterface;

import com.cashfree.pg.ui.hidden.checkout.dialog.NBAppsBottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int mode;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                CFOTPBottomSheet.onSheetShown(dialogInterface);
                return;
            default:
                NBAppsBottomSheetDialog.onSheetShown(dialogInterface);
        }
    }

    public DialogShowListener(int mode) {
        super();
        this.mode = mode;
    }
}
