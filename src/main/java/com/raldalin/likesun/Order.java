/*
 * A purchase record that is only filled through the six-argument constructor and read through
 * getters. Firebase and Jackson map it by those getters, and they skip unknown stored keys when
 * reading it back.
 */
package com.raldalin.likesun;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A credit purchase, written by kredisatis under /orders.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@IgnoreExtraProperties
@Keep
public class Order {
    private String orderId;
    private String userid;
    private String userlastname;
    private long purchaseTime;
    private String sku;
    /**
     * The price as display text with its currency, as in "119,99 TL", not a number.
     */
    private String tutar;

    /**
     * Firebase and Jackson need this no-argument constructor to build the object when loading it
     * from the database.
     */
    public Order() {
    }

    public Order(String orderId, String userid, String userlastname, long purchaseTime, String sku, String tutar) {
        this.orderId = orderId;
        this.userid = userid;
        this.userlastname = userlastname;
        this.purchaseTime = purchaseTime;
        this.sku = sku;
        this.tutar = tutar;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserid() {
        return userid;
    }

    public String getUserlastname() {
        return userlastname;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public String getTutar() {
        return tutar;
    }
}
