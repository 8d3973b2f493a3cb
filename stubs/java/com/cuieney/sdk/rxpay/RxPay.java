/* Stand-in for RxPay (not served): a billing stand-in. Every WeChat Pay or Alipay request answers
   false (unpaid). Only a test in this package can make it answer paid, through the package-private
   field `paid`; nothing else sets it. */
package com.cuieney.sdk.rxpay;

import android.app.Activity;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public class RxPay {
    /** Read when a request is subscribed to; false unless a test in this package sets it. */
    static boolean paid;

    private final Activity activity;

    public RxPay(Activity activity) {
        this.activity = activity;
    }

    /** Pays with the WeChat order string; emits whether it was paid. */
    public Flowable<Boolean> requestWXpay(String orderInfo) {
        return result();
    }

    /** Pays with the Alipay order string; emits whether it was paid. */
    public Flowable<Boolean> requestAlipay(String orderInfo) {
        return result();
    }

    private static Flowable<Boolean> result() {
        return Flowable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return paid;
            }
        });
    }
}
