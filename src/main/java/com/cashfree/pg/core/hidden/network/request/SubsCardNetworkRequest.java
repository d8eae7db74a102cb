/*
 * Sends a card subscription payment initiation as a JSON POST, using the environment carried by
 * the payment request and the shared subscription headers, with pinData set to false.
 */
package com.cashfree.pg.core.hidden.network.request;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.a_2;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsCardPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public final class SubsCardNetworkRequest extends SubsBaseNetworkRequest {

    public SubsCardNetworkRequest(@NonNull ExecutorService executorService) {
        super("SubsCardNetworkRequest", ContentType.APPLICATION_JSON, executorService);
    }

    public void execute(
            @NonNull InitiateSubsPaymentRequest<SubsCardPaymentRequest> paymentRequest,
            @NonNull INetworkDetails networkDetails,
            @NonNull ResponseListener responseListener
    ) {
        // The listener and the network checks are set before super.execute, so both are in place
        // when the request is dispatched.
        setResponseListener(responseListener);
        setNetworkChecks(new a_2(networkDetails, 23));
        // The payment request serves as the body converter and also supplies the environment that
        // chooses production or sandbox. The explicit false overrides the base class default of
        // true.
        super.execute(paymentRequest, paymentRequest.getEnvironment(), getHeaders(networkDetails), false);
    }
    @Override
    public String getDescription() {
        return "SubsCardNetworkRequest";
    }
}
