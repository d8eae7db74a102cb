/*
 * Receives subscription results from page JavaScript and passes them to a CFSubscriptionInterface
 * callback. Both bridge methods log the raw string and parse it into a CFSubscriptionResponse that
 * holds only subscription_id. They call the callback only when parsing succeeds, and a parse
 * failure is logged and recorded as an analytics event. After removeCallback, the bridge methods
 * do nothing beyond debug logging.
 */
package com.cashfree.pg.core.api.subscription;

import android.webkit.JavascriptInterface;

import ComposeCache.ArrangementHelper;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFSubscriptionResponse;
import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CFSubscriptionElementPaymentJSInterfaceImpl {

    private final CFLoggerService logger;
    /**
     * Not final so that removeCallback can clear it; each bridge method checks it for null before
     * use.
     */
    private CFSubscriptionInterface callback;

    public CFSubscriptionElementPaymentJSInterfaceImpl(CFSubscriptionInterface subscriptionInterface) {
        this.logger = CFLoggerService.getInstance();
        this.callback = subscriptionInterface;
    }

    /**
     * Returns null instead of throwing when data is not valid JSON. A missing subscription_id
     * gives an empty string rather than null, so a response is still built.
     */
    private CFSubscriptionResponse parseResponse(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String subscriptionId = jsonObject.optString("subscription_id", "");

            return new CFSubscriptionResponse(subscriptionId);
        } catch (JSONException jsonException) {
            logger.e("cashfree_subscription", "exception::-->" + jsonException.getMessage());
            HashMap<String, String> eventProps = new HashMap<>();
            eventProps.put("failure_reason", jsonException.getMessage());
            AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_RESPONSE_PARSING_FAILED_JS, eventProps);
            return null;
        }
    }

    @JavascriptInterface
    public void getSubscriptionStatus(String data) {
        logger.d("cashfree_subscription", "subscriptionStatus-->>" + data);
        if (callback != null) {
            try {
                CFSubscriptionResponse subsPaymentResponse = parseResponse(data);
                if(subsPaymentResponse != null)
                    callback.onSubscriptionStatus(subsPaymentResponse);
            } catch (Exception e) {
                ArrangementHelper.logException(e, new StringBuilder("exception::-->"), logger, "cashfree_subscription");
            }
        }
    }

    @JavascriptInterface
    public String paymentResult(String data) {
        logger.d("cashfree_subscription", "paymentResultJS-->>" + data);
        if (callback != null) {
            try {
                // The trigger event is recorded before parsing, so it is counted even when the
                // data then fails to parse.
                AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_PAYMENT_RESULT_JS_TRIGGERED);
                CFSubscriptionResponse paymentResponse = parseResponse(data);
                // This second null check covers removeCallback clearing the field between the
                // outer check and this point.
                if (callback != null && paymentResponse != null) {
                    callback.onResponseReceived(paymentResponse);
                }
            } catch (Exception e) {
                ArrangementHelper.logException(e, new StringBuilder("exception::-->"), logger, "cashfree_subscription");
            }
        }
        // Returns "true" on every path, whether or not a callback exists and whether or not
        // parsing succeeded.
        return "true";
    }

    public void removeCallback() {
        this.callback = null;
    }

    public interface CFSubscriptionInterface {
        void onResponseReceived(CFSubscriptionResponse subsVerifyResponse);
        void onSubscriptionStatus(CFSubscriptionResponse response);
    }
}
