/*
 * Polls a subscription payment's reconciliation status and turns each reply into one of three
 * listener outcomes. startSubsRecon builds an Android countdown timer, and on every tick it
 * cancels any request still running in the shared repo and then fetches the status again through
 * getSubsReconData. A success or a terminal status stops the timer, while a pending status lets it
 * keep polling. The timer is returned unstarted, so the caller must call start() on it.
 */
package com.cashfree.pg.core.hidden.dao;

import android.os.CountDownTimer;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.hidden.network.ISubsReconResponseListener;
import com.cashfree.pg.core.hidden.network.response.models.SubsReconResponse;
import com.cashfree.pg.core.hidden.repo.SubsReconRepo;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.cashfree.pg.network.INetworkChecks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class SubsPaymentVerificationDAO {

    /**
     * One repo instance serves every poll, so calling cancel() on it reaches whichever request is
     * currently outstanding.
     */
    private final SubsReconRepo subsReconRepo;

    public SubsPaymentVerificationDAO(ExecutorService executor, INetworkChecks networkChecks) {
        this.subsReconRepo = new SubsReconRepo(executor, networkChecks);
    }

    public void getSubsReconData(CFSession session, PollingListener pollingListener) {
        subsReconRepo.getSubsReconData(session, new ISubsReconResponseListener() {
            @Override
            public void onSuccess(SubsReconResponse subsReconResponse) {
                // Only SUCCESS completes. Any other state that the validation helper marks as
                // terminal fails, and every remaining state is reported as pending so that polling
                // goes on.
                if (subsReconResponse.getTxStatus() == TxnState.SUCCESS) {
                    pollingListener.onComplete();
                } else if (ValidationUtil.isSubscriptionTransactionTerminal(subsReconResponse.getTxStatus())) {
                    pollingListener.onFail();
                } else {
                    pollingListener.onPending();
                }
            }

            @Override
            public void onFailure() {
                // A failed fetch or an unparseable reply counts as a final failure, so inside
                // startSubsRecon it stops the timer instead of waiting for the next tick.
                pollingListener.onFail();
            }
        });
    }

    public CountDownTimer startSubsRecon(CFSession cfSession, int time, PollingListener pollingListener) {
        // The timer runs for time minutes and ticks every 5 seconds. For time = 2 that is 120000
        // ms, or about 24 polls.
        return new CountDownTimer(TimeUnit.MINUTES.toMillis(time), TimeUnit.SECONDS.toMillis(5)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The previous poll's request is cancelled before the next one is issued, so a
                // slow earlier request is not left running beside the new one.
                subsReconRepo.cancel();
                getSubsReconData(cfSession, new PollingListener() {
                    @Override
                    public void onComplete() {
                        pollingListener.onComplete();
                        // PollingListener has no cancel method, so this call resolves to the
                        // enclosing CountDownTimer and stops further ticks once a final result
                        // arrives.
                        cancel();
                    }

                    @Override
                    public void onFail() {
                        pollingListener.onFail();
                        cancel();
                    }

                    @Override
                    public void onPending() {
                        pollingListener.onPending();
                    }
                });
            }

            @Override
            public void onFinish() {
                // If time runs out with no final status, only the outstanding request is
                // cancelled, and the listener gets no further callback.
                subsReconRepo.cancel();
            }
        };
    }

    public interface PollingListener {
        void onComplete();

        void onPending();

        void onFail();
    }
}
