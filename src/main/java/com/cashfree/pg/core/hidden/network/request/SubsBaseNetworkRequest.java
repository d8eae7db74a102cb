/*
 * Shared base for subscription payment requests that POST a converted body through a
 * POSTApiWithSSLPin client. A subclass sets its response listener and network checks, builds
 * headers with getHeaders, and calls one of the execute overloads. The overload resolves the URL
 * from the environment and forwards the body converter, the headers, the pinData flag and an empty
 * set to NetworkRequest.
 */
package com.cashfree.pg.core.hidden.network.request;

import androidx.annotation.NonNull;

import com.cashfree.pg.base.IConversion;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.POSTApiWithSSLPin;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public abstract class SubsBaseNetworkRequest extends NetworkRequest {

    public SubsBaseNetworkRequest(@NonNull String id, @NonNull ContentType contentType, @NonNull ExecutorService executorService) {
        super(id, contentType, new POSTApiWithSSLPin(), executorService);
    }

    public void execute(
            @NonNull IConversion iConversion,
            @NonNull CFSession.Environment environment,
            @NonNull Map<String, String> headers
    ) {
        // The three-argument form defaults pinData to true. The UPI requests rely on this default,
        // while the card and net-banking requests pass false explicitly.
        execute(iConversion, environment, headers, true);
    }

    public void execute(
            @NonNull IConversion iConversion,
            @NonNull CFSession.Environment environment,
            @NonNull Map<String, String> headers,
            boolean pinData
    ) {
        String url = getURL(environment);
        // A new empty set is passed on every call, and nothing is added to it here.
        HashSet<String> set = new HashSet<>();
        super.execute(url, iConversion, headers, pinData, set);
    }

    @NonNull
    public Map<String, String> getHeaders(@NonNull INetworkDetails networkDetails) {
        // The session header takes whatever payment session id persistence holds when this method
        // runs, so that id must be stored before a request is built.
        Map<String, String> defaultHeaders = networkDetails.getDefaultHeaders();
        defaultHeaders.put("x-sub-session-id", CFPersistence.getInstance().getPaymentSessionID());
        defaultHeaders.put("x-api-version", "2025-01-01");
        return defaultHeaders;
    }

    @NonNull
    public String getURL(@NonNull CFSession.Environment environment) {
        // Any environment other than PRODUCTION, including null, selects the sandbox endpoint.
        if (CFSession.Environment.PRODUCTION == environment) {
            return "https://api.cashfree.com/pg/sdk/subscriptions/payment/app";
        }
        return "https://sandbox.cashfree.com/pg/sdk/subscriptions/payment/app";
    }

    @Override
    public String getDescription() {
        return getIdentifier();
    }
}
