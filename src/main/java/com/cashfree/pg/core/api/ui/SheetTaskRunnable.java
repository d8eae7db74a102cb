/*
 * On run, calls runFirstTask on the stored sheet task when mode is 0, and runSecondTask for any
 * other mode, including negative values.
 */
package com.cashfree.pg.core.api.ui;

public final class SheetTaskRunnable implements Runnable {

    public final CFOTPBottomSheet$2 task;
    public final int mode;

    public SheetTaskRunnable(CFOTPBottomSheet$2 task, int mode) {
        super();
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CFOTPBottomSheet$2.runFirstTask(this.task);
                return;
            default:
                CFOTPBottomSheet$2.runSecondTask(this.task);
        }
    }
}
