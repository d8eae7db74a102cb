/*
 * Hosts the subscription payment verification screen: a web view authenticates the payment while a
 * JavaScript bridge reports subscription responses back. onCreate wires the views, toolbar, theme,
 * loader callbacks and back handling before calling authenticatePayment, so the bridge and
 * callbacks are in place when authentication starts. The latest response is held in one field. A
 * response from onResponseReceived finishes the screen through onVerifyPayment. A back press opens
 * an exit dialog that either delivers the stored response or reports a cancellation, and onDestroy
 * clears the response and detaches the bridge callback.
 */
package com.cashfree.pg.core.api.ui;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import callback.BackPressCallback;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.R;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.subscription.CFSubscriptionElementPaymentJSInterfaceImpl;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFSubscriptionCallbackUtil;
import com.cashfree.pg.core.api.utils.CFSubscriptionResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.google.android.material.appbar.MaterialToolbar;

import graphics.InsetValues;

public class CashfreeSubscriptionVerificationActivity extends AppCompatActivity {
    private final String TAG = CashfreeSubscriptionVerificationActivity.class.getSimpleName();
    private MaterialToolbar toolbar;
    private FrameLayout loaderView;
    private CFWebView cfWebView;
    /**
     * Rebuilt on every showExitDialog call and only the latest instance is kept, so hideExitDialog
     * dismisses just that one.
     */
    private androidx.appcompat.app.d_2 exitDialog;
    /**
     * Shared persisted state, read for the theme and updated by onVerifyPayment.
     */
    private final CFPersistence cfPersistence = CFPersistence.getInstance();
    /**
     * Most recent response from the JS bridge, or null when none has arrived. Its presence decides
     * whether the exit dialog delivers a result or reports a cancellation.
     */
    private CFSubscriptionResponse subscriptionResponse;
    /**
     * Kept so that onDestroy can call removeCallback on it and drop the reference.
     */
    private CFSubscriptionElementPaymentJSInterfaceImpl paymentJSInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEdgeToEdgeInsets();
        setContentView(R.layout.activity_cf_subscription_verification);
        // initView must run before the later steps, which use the toolbar, loader and web view
        // fields it assigns; it also attaches the bridge.
        initView();
        handleToolbar();
        handleTheme();
        handleWebViewCallback();
        addBackPressDispatcher();
        // Runs last, after the bridge and loader callbacks exist, so a response or a load event
        // arriving during authentication has a handler.
        cfWebView.authenticatePayment();
    }

    /**
     * On API 35 and above, pads the content view by the inset values the listener reads. Lower API
     * levels leave padding untouched, and any exception while registering is logged rather than
     * thrown.
     */
    private void applyEdgeToEdgeInsets() {
        if (Build.VERSION.SDK_INT >= 35) {
            try {
                View container = findViewById(android.R.id.content);
                ViewCompat.d_2.n(container, (v, insets) -> {
                    // combined inset type mask
                    InsetValues statusInsets = insets.a.g(655);

                    // Padding replaces any existing padding rather than adding to it, and the
                    // insets are returned unchanged.
                    v.setPadding(statusInsets.left, statusInsets.top,
                            statusInsets.right, statusInsets.bottom);
                    return insets;
                });
            } catch (Exception e) {
                CFLoggerService.getInstance().e(TAG, e.getMessage());
            }
        }
    }

    private void addBackPressDispatcher() {
        // A back press reaches showExitDialog through this callback, which is constructed with
        // true.
        getOnBackPressedDispatcher().a(this, new BackPressCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });
    }

    /**
     * Shows the loader frame while a page loads and hides it when loading finishes; the null
     * checks skip both steps if the layout has no loader view.
     */
    private void handleWebViewCallback() {
        cfWebView.setWebViewCallback(new WebViewCallback() {
            @Override
            public void onLoad() {
                if (loaderView != null) {
                    loaderView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadFinished() {
                if (loaderView != null) {
                    loaderView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void handleTheme() {
        CFTheme cfTheme = cfPersistence.getTheme();
        // The theme is optional; if none is stored, the layout's own colors stay.
        if (cfTheme != null) {
            setTheme(toolbar, cfTheme);
        }
    }

    private void handleToolbar() {
        // Skipped entirely when the layout has no toolbar. The action bar calls that follow are
        // skipped if setting the toolbar produced no action bar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().m(true);
                getSupportActionBar().o();
            }
        }
    }

    private void initAndSetPaymentJsBridge() {
        // Both bridge callbacks write subscriptionResponse. Only onResponseReceived goes on to
        // finish the flow, while onSubscriptionStatus just records the response for the exit
        // dialog to use later.
        paymentJSInterface = new CFSubscriptionElementPaymentJSInterfaceImpl(new CFSubscriptionElementPaymentJSInterfaceImpl.CFSubscriptionInterface() {
            @Override
            public void onResponseReceived(CFSubscriptionResponse response) {
                subscriptionResponse = response;
                checkAndTriggerCallback(subscriptionResponse);
            }

            @Override
            public void onSubscriptionStatus(CFSubscriptionResponse response) {
                subscriptionResponse = response;
            }
        });
        // Exposed to page scripts under the name Android; a response arrives only when the page
        // calls methods on that object.
        cfWebView.addJavascriptInterface(paymentJSInterface, "Android");
    }

    private void checkAndTriggerCallback(CFSubscriptionResponse subscriptionResponse) {
        // A null response is ignored, so a bridge call without data neither sends a callback nor
        // finishes the screen.
        if (subscriptionResponse != null) {
            onVerifyPayment(subscriptionResponse);
        }
    }

    /**
     * The navigation bar background color tints the progress bar, the toolbar's enabled state and
     * the status bar. The navigation text color is applied to both titles and the navigation icon.
     * Color.parseColor throws IllegalArgumentException on a malformed string, and nothing in this
     * method catches it.
     */
    private void setTheme(MaterialToolbar toolbar, CFTheme theme) {
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white, used for the disabled state.
        int secondaryColor = -1;
        int[] colors = {primaryColor, secondaryColor};

        // States pair by index with colors: enabled gets the primary color, and the negated
        // attribute (not enabled) gets white.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };
        ProgressBar progressBar = findViewById(R.id.cf_subscription_progress_bar);
        // MULTIPLY blends the primary color with the drawable's existing pixels instead of
        // replacing them.
        progressBar.getIndeterminateDrawable().setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
        ColorStateList colorStateList = new ColorStateList(states, colors);
        ViewCompat.d_2.j(toolbar, colorStateList);

        int mainTitleTextColor = Color.parseColor(theme.getNavigationBarTextColor());
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        titleView.setTextColor(mainTitleTextColor);
        toolbar.setTitleTextColor(mainTitleTextColor);

        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(mainTitleTextColor);
        }
        setStatusBarColor(primaryColor);
    }

    private void setStatusBarColor(int color) {
        Window window = getWindow();
        if (window != null) {
            applyStatusBarColor(window, color);
        }
    }

    private void applyStatusBarColor(Window window, int color) {
        // Below API 35 the window's status bar color is set directly. From 35 on, a colored spacer
        // sized to the status bar inset is added from inside an insets listener instead.
        if (Build.VERSION.SDK_INT >= 35) {
            try {
                View content = window.getDecorView();
                ViewCompat.d_2.n(content, (v, insets) ->
                        addStatusBarSpacer(content, color, v, insets));
            } catch (Exception e) {
                CFLoggerService.getInstance().e("cashfree_subscription", e.getMessage());
            }
        } else {
            window.setStatusBarColor(color);
        }
    }

    /**
     * Reads the status bar top inset, for example 63 px, and adds a spacer of MATCH_PARENT width
     * and 63 px height to root, filled with the given color. The insets are returned unchanged.
     */
    private WindowInsetsCompat addStatusBarSpacer(View root, int color, View content, WindowInsetsCompat insets) {
        int statusHeight = insets.a
                .g(WindowInsetsCompat.Type.statusBars())
                .top;

        View spacer = new View(this);

        if (root instanceof ViewGroup) {
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            statusHeight
                    );

            ((ViewGroup) root).addView(spacer, params);
        }

        spacer.setBackgroundColor(color);

        ViewGroup.LayoutParams lp = spacer.getLayoutParams();
        lp.height = statusHeight;
        spacer.requestLayout();

        return insets;
    }

    // Static entry used by the shared dialog click listener.
    public static void onDialogClick(CashfreeSubscriptionVerificationActivity activity, DialogInterface dialogInterface, int i) {
        // Runs the same handler that the exit dialog's own lambda calls, so both paths behave
        // identically.
        activity.handleExitDialogClick(dialogInterface, i);
    }

    /**
     * The button index i is not consulted. With a stored response, it delivers that response
     * through checkAndTriggerCallback, which also finishes the screen; otherwise it reports a
     * cancellation.
     */
    private void handleExitDialogClick(DialogInterface dialogInterface, int i) {
        if (subscriptionResponse != null) {
            checkAndTriggerCallback(subscriptionResponse);
        }
        else {
            transactionCancelled();
        }
    }

    private void createExitDialog() {
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(this);
        builder.a.d = "Exiting subscription payment";
        builder.a.f = "Are you sure you want to exit payment?";
        builder.a.g = "Yes";
        // The stored lambda passes the dialog and index it receives straight to
        // handleExitDialogClick.
        builder.a.h = (dialog, id) -> handleExitDialogClick(dialog, id);
        builder.a.i = "No";
        builder.a.j = null;

        exitDialog = builder.a();
    }

    private void transactionCancelled() {
        // finish only schedules teardown, so the failure callback and analytics event after it
        // still run.
        finish();
        // Sends a response built from the cancelled error as the failure result.
        CFSubscriptionCallbackUtil.sendOnFailure(CFUtil.getResponseFromError(CFUtil.getCancelledResponse()));
        AnalyticsUtil.addEvent(UserEvents.USER_CANCELLED_TRANSACTION);
    }

    private void showExitDialog() {
        // A new dialog is built on each call. It is shown only while the activity is neither
        // finishing nor destroyed.
        createExitDialog();
        if (!isFinishing() && !isDestroyed()) {
            if (exitDialog != null) {
                exitDialog.show();
                // Buttons are styled after show; setExitDialogTheme null-checks each button before
                // coloring it.
                setExitDialogTheme();
            }
        }
    }

    private void hideExitDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    /**
     * Both buttons take the theme's button background color as their text color. Any failure,
     * including a bad color string, is logged and the default colors stay.
     */
    private void setExitDialogTheme() {
        try {
            CFTheme cfTheme = cfPersistence.getTheme();
            if (cfTheme != null) {
                TextView positiveButton = exitDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (positiveButton != null) {
                    positiveButton.setTextColor(Color.parseColor(cfTheme.getButtonBackgroundColor()));
                }
                TextView negativeButton = exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (negativeButton != null) {
                    negativeButton.setTextColor(Color.parseColor(cfTheme.getButtonBackgroundColor()));
                }
            }
        } catch (Exception e) {
            CFLoggerService.getInstance().e("cashfree_subscription", e.getMessage());
        }
    }

    private void initView() {
        toolbar = findViewById(R.id.cf_subscription_toolbar);
        loaderView = findViewById(R.id.cf_subscription_loader);
        cfWebView = findViewById(R.id.cf_subscription_web_view);

        // The loader starts visible so progress shows before the first onLoad callback.
        loaderView.setVisibility(View.VISIBLE);
        initAndSetPaymentJsBridge();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The response is cleared, removeCallback is called on the bridge and the reference is
        // dropped, so this activity holds no bridge after destruction.
        subscriptionResponse = null;
        if (paymentJSInterface != null) {
            paymentJSInterface.removeCallback();
            paymentJSInterface = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the current exit dialog if it is showing when the activity stops.
        hideExitDialog();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home item goes through onBackPressed, which dispatches to the registered
            // back callback and so opens the exit dialog.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the verify callback, clears the payment-initiated flag, then finishes the screen.
     */
    private void onVerifyPayment(CFSubscriptionResponse cfResponse) {
        CFSubscriptionCallbackUtil.sendOnVerify(cfResponse);
        cfPersistence.setPaymentInitiated(false);
        finish();
    }
}
