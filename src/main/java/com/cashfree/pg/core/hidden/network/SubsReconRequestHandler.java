/*
 * Adapts the raw byte callbacks of a subscription reconciliation GET into the success/failure
 * listener used by the DAO layer. execute hands the session, the network details and this handler
 * to the network request, and then stores the caller's listener. onResponse parses the body as
 * JSON into a SubsReconResponse. onError, or any exception during parsing, maps to onFailure. The
 * start, finish, cancellation, retry-exhausted and no-network callbacks are empty, so none of them
 * produces a listener call.
 */
package com.cashfree.pg.core.hidden.network;

import ComposeCache.ArrangementHelper;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.network.request.SubsReconNetworkRequest;
import com.cashfree.pg.core.hidden.network.response.models.SubsReconResponse;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class SubsReconRequestHandler implements ResponseListener {

    private final CFSession cfSession;
    private final SubsReconNetworkRequest subsReconNetworkRequest;
    /**
     * This field is not final because each execute call replaces it. It is null before the first
     * call, which is why every callback checks it before use.
     */
    private ISubsReconResponseListener subsReconResponseListener;

    private SubsReconRequestHandler(CFSession session, ExecutorService executor) {
        this.cfSession = session;
        this.subsReconNetworkRequest = new SubsReconNetworkRequest(executor);
    }

    /**
     * The constructor is private, so this static factory is the only way to create a handler, and
     * each handler gets its own network request.
     */
    public static SubsReconRequestHandler GET(CFSession session, ExecutorService executor) {
        return new SubsReconRequestHandler(session, executor);
    }

    public void cancel() {
        subsReconNetworkRequest.cancel();
    }

    public void execute(INetworkDetails networkDetails, ISubsReconResponseListener responseListener) {
        this.subsReconNetworkRequest.execute(cfSession, networkDetails, this);
        this.subsReconResponseListener = responseListener;
    }

    @Override
    public void onError(byte[] error) {
        if (subsReconResponseListener != null) {
            subsReconResponseListener.onFailure();
        }
    }

    @Override
    public void onResponse(byte[] response) {
        try {
            // The bytes are decoded with the platform default charset.
            String reconRawResponse = new String(response);
            SubsReconResponse subsReconResponse = SubsReconResponse.GET(new JSONObject(reconRawResponse));
            if (subsReconResponseListener != null) {
                subsReconResponseListener.onSuccess(subsReconResponse);
            }
        } catch (Exception e) {
            // Control reaches this point when the JSONObject constructor rejects the body or
            // SubsReconResponse.GET throws. The error is logged under this class's tag and then
            // reported as a failure rather than being rethrown.
            CFLoggerService instance = CFLoggerService.getInstance();
            ArrangementHelper.logException(e, new StringBuilder("onResponseError : "), instance, "SubsReconRequestHandler");
            if (subsReconResponseListener != null) {
                subsReconResponseListener.onFailure();
            }
        }
    }

    @Override
    public void onErrorAfterRetry() {
    }

    @Override
    public void onNetworkNotConnected() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onRequestCancelled() {
    }
}
