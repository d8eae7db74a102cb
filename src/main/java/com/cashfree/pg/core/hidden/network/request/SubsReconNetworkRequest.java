/*
 * Builds the reconciliation status lookup as a JSON GET. Its URL is a fixed path combined with the
 * session's x-request-id header value, on a production or sandbox host chosen by the session
 * environment. This class extends NetworkRequest directly rather than SubsBaseNetworkRequest, so
 * it sends only the default headers, without the subscription session id or API version headers.
 */
package com.cashfree.pg.core.hidden.network.request;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.a_2;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.utils.CFNetworkUtil;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.GETApi;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.flow.e_2;

public class SubsReconNetworkRequest extends NetworkRequest {
    public SubsReconNetworkRequest(@NonNull ExecutorService executorService) {
        super("SubsReconNetworkRequest", ContentType.APPLICATION_JSON, new GETApi(), executorService);
    }

    public void execute(
            @NonNull CFSession CFSession,
            @NonNull INetworkDetails networkDetails,
            @NonNull ResponseListener responseListener
    ) {
        setNetworkChecks(new a_2(networkDetails, 23));
        setResponseListener(responseListener);
        // The variable named cftoken holds the x-request-id value from the session headers. If
        // that key is absent, Map.get returns null, and that null is what reaches getURL.
        String cftoken = CFNetworkUtil.getHeaders(CFSession).get("x-request-id");
        // null goes in the body argument position, and the headers are the network details'
        // defaults unchanged.
        super.execute(getURL(CFSession.getCFEnvironment(), cftoken), null, networkDetails.getDefaultHeaders());
    }

    @NonNull
    public String getURL(@NonNull CFSession.Environment environment, String cftoken) {
        // Any environment other than PRODUCTION, null included, uses the sandbox path.
        if (CFSession.Environment.PRODUCTION == environment) {
            return e_2.g("https://api.cashfree.com/pg/sdk/subscriptions/payments/reconciliations/app/", cftoken);
        }
        return e_2.g("https://sandbox.cashfree.com/pg/sdk/subscriptions/payments/reconciliations/app/", cftoken);
    }

    @Override
    public String getDescription() {
        return "SubsReconNetworkRequest";
    }
}
