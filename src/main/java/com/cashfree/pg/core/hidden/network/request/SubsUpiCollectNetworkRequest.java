/*
 * Sends a UPI collect subscription payment initiation as a JSON POST. It uses the payment
 * request's environment and the shared subscription headers, and through the three-argument
 * execute it leaves pinData at its default of true.
 */
package com.cashfree.pg.core.hidden.network.request;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.a_2;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsUpiCollectPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public final class SubsUpiCollectNetworkRequest extends SubsBaseNetworkRequest {

    public SubsUpiCollectNetworkRequest(@NonNull ExecutorService executorService) {
        super("SubsUpiCollectNetworkRequest", ContentType.APPLICATION_JSON, executorService);
    }

    public void execute(
            @NonNull InitiateSubsPaymentRequest<SubsUpiCollectPaymentRequest> paymentRequest,
            @NonNull INetworkDetails networkDetails,
            @NonNull ResponseListener responseListener
    ) {
        // The listener and the network checks are set before super.execute, so callbacks and
        // checks apply from the moment the request is dispatched.
        setResponseListener(responseListener);
        setNetworkChecks(new a_2(networkDetails, 23));
        // The payment request is both the body converter and the source of the environment. No
        // pinData flag is passed here, so the base overload supplies true.
        super.execute(paymentRequest, paymentRequest.getEnvironment(), getHeaders(networkDetails));
    }

    @Override
    public String getDescription() {
        return "SubsUpiCollectNetworkRequest";
    }
}
