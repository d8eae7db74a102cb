/*
 * Sends a net-banking subscription payment initiation as a JSON POST. It takes the environment
 * from the payment request, adds the shared subscription headers, and passes pinData as false.
 */
package com.cashfree.pg.core.hidden.network.request;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.a_2;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.model.request.InitiateSubsPaymentRequest;
import com.cashfree.pg.core.hidden.payment.model.request.SubsNetBankingPaymentRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.ResponseListener;

import java.util.concurrent.ExecutorService;

public final class SubsNetBankingNetworkRequest extends SubsBaseNetworkRequest {

    public SubsNetBankingNetworkRequest(@NonNull ExecutorService executorService) {
        super("SubsNetBankingNetworkRequest", ContentType.APPLICATION_JSON, executorService);
    }

    public void execute(
            @NonNull InitiateSubsPaymentRequest<SubsNetBankingPaymentRequest> paymentRequest,
            @NonNull INetworkDetails networkDetails,
            @NonNull ResponseListener responseListener
    ) {
        // Both the listener and the network checks must be set before super.execute dispatches the
        // request.
        setResponseListener(responseListener);
        setNetworkChecks(new a_2(networkDetails, 23));
        // The same object provides the body and the environment. Passing false here differs from
        // the UPI requests, which take the base class default of true.
        super.execute(paymentRequest, paymentRequest.getEnvironment(), getHeaders(networkDetails), false);
    }

    @Override
    public String getDescription() {
        return "SubsNetBankingNetworkRequest";
    }
}
