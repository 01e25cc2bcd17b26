// Stand-in (stubs/) for Google Play's billing library, which no registry here serves. It answers as a store where
// nothing is paid: every billing flow ends USER_CANCELED with no purchase. Only a test's own call
// to setNextPurchase makes the next flow return a purchase, whose token consumeAsync then accepts.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static final Set<String> issuedTokens = new HashSet<>();
    private static Purchase nextPurchase;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next billing flow returns a paid purchase with these values. */
    public static synchronized void setNextPurchase(String orderId, String purchaseToken, long purchaseTime) {
        nextPurchase = new Purchase(orderId, purchaseToken, null, purchaseTime);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Always posts OK and never disconnects, unlike the real client, which binds to the Play Store
     * service and can fail or lose that connection.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = nextPurchase == null ? null : new Purchase(nextPurchase.getOrderId(),
                    nextPurchase.getPurchaseToken(), params.getSku(), nextPurchase.getPurchaseTime());
            nextPurchase = null;
            if (purchase != null) {
                issuedTokens.add(purchase.getPurchaseToken());
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (purchase == null) {
                    listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
                } else {
                    listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase));
                }
            }
        });
        return BillingResponse.OK;
    }

    /**
     * Accepts a token once, and only if a billing flow in this process issued it; the real client
     * asks Google Play instead.
     */
    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener consumeListener) {
        final boolean owned;
        synchronized (BillingClient.class) {
            owned = issuedTokens.remove(purchaseToken);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                consumeListener.onConsumeResponse(owned ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED, purchaseToken);
            }
        });
    }
}
