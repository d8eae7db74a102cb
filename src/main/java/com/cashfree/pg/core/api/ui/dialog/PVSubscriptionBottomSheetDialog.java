/*
 * Shows a non-cancelable bottom sheet while a subscription payment is verified, and reports the
 * outcome through a listener. onCreate binds the views, applies the theme colours, wires the
 * cancel button and starts two timers: a polling timer from SubsPaymentVerificationDAO and a
 * five-minute on-screen countdown. A completed poll plays a circular success reveal, then records
 * SUCCESS and calls onPVVerified. A failed poll plays a failure reveal and calls onPVFailed, and
 * so does the countdown running out. Every dismiss runs a listener that cancels both timers, so
 * whichever path ends the dialog stops the others.
 */
package com.cashfree.pg.core.api.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.cashfree.pg.core.R;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.dao.SubsPaymentVerificationDAO;
import com.cashfree.pg.network.NetworkConnectivityUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Bottom sheet that waits on subscription payment verification and routes the poll result, timeout
 * or cancel to a PaymentVerificationListener.
 */
public class PVSubscriptionBottomSheetDialog extends BottomSheetDialog {

    private final PaymentInitiationData paymentInitiationData;
    final PaymentVerificationListener paymentVerificationListener;
    final CFSession cfSession;
    private final CFTheme cfTheme;
    private CFNetworkImageView cfNetworkImageView;
    private MaterialButton btnCancel;
    private ProgressBar progressBar;
    private TextView tvTimer;
    private TextView tvMessage;
    private LinearLayoutCompat llTimer;
    /**
     * These overlays are made visible and animated by the reveal methods; the animations need
     * their laid-out bounds.
     */
    CoordinatorLayout successCoordinatorLayout;
    CoordinatorLayout failureCoordinatorLayout;
    /**
     * Kept in a field so the dismiss listener can cancel it and startVerifyRecon can start it
     * again.
     */
    private CountDownTimer reconTimer;
    /**
     * Drives the mm:ss label and fails verification when it runs out.
     */
    private CountDownTimer textTimer;

    private final SubsPaymentVerificationDAO paymentVerificationDAO;

    public PVSubscriptionBottomSheetDialog(@NonNull Context context,
                                           @NonNull PaymentInitiationData paymentInitiationData,
                                           @NonNull CFSession cfSession,
                                           CFTheme cfTheme,
                                           PaymentVerificationListener paymentVerificationListener) {
        super(context);
        this.paymentInitiationData = paymentInitiationData;
        this.cfSession = cfSession;
        this.cfTheme = cfTheme;
        this.paymentVerificationListener = paymentVerificationListener;
        // The connectivity lambda is stored, not run here, so the DAO checks the network each time
        // it calls it, using the application context.
        this.paymentVerificationDAO = new SubsPaymentVerificationDAO(Executors.newSingleThreadExecutor(),
                () -> NetworkConnectivityUtil.isNetworkConnected(context.getApplicationContext()));
    }

    final void doCircularFailureReveal() {

        // come inside if dialog is showing
        if (isShowing()) {

            // get the center for the clipping circle
            int cx = (failureCoordinatorLayout.getLeft() + failureCoordinatorLayout.getRight()) / 2;
            int cy = (failureCoordinatorLayout.getTop() + failureCoordinatorLayout.getBottom()) / 2;

            // get the final radius for the clipping circle
            int finalRadiusFail = Math.max(failureCoordinatorLayout.getWidth(), failureCoordinatorLayout.getHeight());

            Animator animationFail =
                    ViewAnimationUtils.createCircularReveal(failureCoordinatorLayout, cx, cy, 0, finalRadiusFail);
            animationFail.setDuration(500);
            animationFail.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The extra 1000 ms keeps the failure state on screen before the listener runs
                    // and the sheet closes.
                    failureCoordinatorLayout.postDelayed(() -> {
                        paymentVerificationListener.onPVFailed();
                        dismiss();
                    }, 1000);
                }
            });
            // Made visible before the animation starts so the reveal has something to draw.
            failureCoordinatorLayout.setVisibility(View.VISIBLE);
            if (isShowing()) {
                animationFail.start();
            }
        }
    }

    final void doCircularSuccessReveal(CFSession session) {
        // come inside if dialog is showing
        if (isShowing()) {

            // get the center for the clipping circle
            int cx = (successCoordinatorLayout.getLeft() + successCoordinatorLayout.getRight()) / 2;
            int cy = (successCoordinatorLayout.getTop() + successCoordinatorLayout.getBottom()) / 2;

            // get the final radius for the clipping circle
            int finalRadiusSuccess = Math.max(successCoordinatorLayout.getWidth(), successCoordinatorLayout.getHeight());

            Animator animationSuccess = ViewAnimationUtils.createCircularReveal(successCoordinatorLayout, cx, cy, 0, finalRadiusSuccess);
            animationSuccess.setDuration(500);
            animationSuccess.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    successCoordinatorLayout.postDelayed(() -> {
                        // Status is stored before the listener runs, so anything the listener
                        // reads from CFPersistence already holds SUCCESS.
                        CFPersistence.getInstance().setStatus(TxnState.SUCCESS);
                        paymentVerificationListener.onPVVerified(session.getOrderId());
                        dismiss();
                    }, 1000);
                }
            });
            successCoordinatorLayout.setVisibility(View.VISIBLE);
            animationSuccess.start();
        }
    }

    private void setListeners() {
        // Reports cancel, then dismiss triggers the dismiss listener, which stops both timers.
        btnCancel.setOnClickListener(view -> {
            paymentVerificationListener.onPVCancelled();
            dismiss();
        });
    }

    private void setTheme() {
        // Color.parseColor throws IllegalArgumentException if the theme string is not a parseable
        // colour.
        int clr = Color.parseColor(cfTheme.getNavigationBarBackgroundColor());
        int[] colors = new int[]{clr, Color.GRAY};
        int primaryTextColor = Color.parseColor(cfTheme.getPrimaryTextColor());
        // The only state listed is enabled, so enabled views take the theme navigation colour.
        int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}};

        ColorStateList colorStateList = new ColorStateList(states, colors);
        ViewCompat.setBackgroundTintList(llTimer, colorStateList);
        // MULTIPLY tints the indeterminate spinner with the theme colour.
        progressBar.getIndeterminateDrawable().setColorFilter(clr, PorterDuff.Mode.MULTIPLY);
        tvTimer.setTextColor(colorStateList);
        tvMessage.setTextColor(primaryTextColor);
    }

    private void setUI() {
        // Only UPI_COLLECT swaps the logo; every other mode keeps the image set by the layout.
        switch (paymentInitiationData.getPaymentMode()) {
            case UPI_COLLECT:
                cfNetworkImageView.setImageResource(R.drawable.cfupi);
                break;
            default:
                break;
        }
    }

    private CountDownTimer startSubsRecon() {
        // Each poll outcome arrives here; the returned timer becomes reconTimer.
        return paymentVerificationDAO.startSubsRecon(cfSession, 5, new SubsPaymentVerificationDAO.PollingListener() {
            @Override
            public void onComplete() {
                // Posted through ThreadUtil.runOnUIThread because the reveal reads and animates
                // views.
                ThreadUtil.runOnUIThread(() -> doCircularSuccessReveal(cfSession));
            }

            // Pending results change nothing, so the spinner and countdown keep running until a
            // final outcome or timeout.
            @Override
            public void onPending() {
            }

            @Override
            public void onFail() {
                ThreadUtil.runOnUIThread(PVSubscriptionBottomSheetDialog.this::doCircularFailureReveal);
            }
        });
    }

    private void verifySubsPayment() {
        // The polling timer is assigned first so the dismiss listener can cancel it even if the
        // countdown ends the dialog.
        reconTimer = startSubsRecon();
        // Five minutes in total, ticking once per second.
        textTimer = new CountDownTimer(TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long milliSeconds) {
                // Whole minutes and remaining seconds, e.g. 125000 ms gives m 2 and s 5, shown as
                // "02:05".
                int m = (int) (milliSeconds / (1000 * 60));
                int s = (int) ((milliSeconds / 1000) % 60);
                tvTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", m, s));
            }

            @Override
            public void onFinish() {
                // The last tick may have shown 00:01, so the label is set to zero explicitly
                // before reporting failure.
                tvTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, 0));
                paymentVerificationListener.onPVFailed();
                dismiss();
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_dialog_item_pv);
        cfNetworkImageView = (CFNetworkImageView) this.findViewById(R.id.iv_logo);
        btnCancel = (MaterialButton) this.findViewById(R.id.btn_cancel);
        progressBar = (ProgressBar) this.findViewById(R.id.pb_pv);
        tvTimer = (TextView) this.findViewById(R.id.tv_time);
        tvMessage = this.findViewById(R.id.tv_message);
        llTimer = this.findViewById(R.id.ll_timer);
        successCoordinatorLayout = this.findViewById(R.id.cf_crcl_success);
        failureCoordinatorLayout = this.findViewById(R.id.cf_crcl_failure);
        // Back presses and outside touches cannot close the sheet; only the cancel button, a poll
        // result or the timeout do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Every dismiss path goes through here, so no timer keeps ticking against views of a
        // closed dialog.
        setOnDismissListener(dialog -> {
            if (reconTimer != null) {
                reconTimer.cancel();
            }
            if (textTimer != null) {
                textTimer.cancel();
            }
        });
        // These helpers use the view fields, so they must run after the findViewById calls above.
        setUI();
        setTheme();
        setListeners();
        verifySubsPayment();
    }

    /**
     * Does nothing before onCreate has assigned reconTimer. Any exception from start is swallowed,
     * and the analytics event is logged only when start returns normally.
     */
    public void startVerifyRecon() {
        if (reconTimer != null) {
            try {
                reconTimer.start();
                AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_RECON_VERIFICATION_STARTED);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Callbacks for the three ends of verification: verified with the session's order id, failed,
     * or cancelled by the user.
     */
    public interface PaymentVerificationListener {
        void onPVVerified(String orderId);

        void onPVFailed();

        void onPVCancelled();
    }
}
