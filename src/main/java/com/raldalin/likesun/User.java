/*
 * Holds one user record as a flat set of strings and longs for Firebase and Jackson mapping, with
 * the same ignore-unknown and Keep annotations as Duyuru. It is filled either by the public
 * no-argument constructor plus setters or by the 12-argument constructor. It is read back through
 * getters, whose names set the keys. Nothing is validated or computed.
 */
package com.raldalin.likesun;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.database.IgnoreExtraProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@IgnoreExtraProperties
@Keep
public class User {
    /**
     * No constructor sets userid; it stays null until setUserid is called, either by a mapper that
     * finds a userid key or by code directly.
     */
    private String userid;
    private String userdurum;
    private String userlastname;
    /**
     * The long counters and times default to 0 when a key is missing, so a stored 0 cannot be told
     * apart from an absent value.
     */
    private long now;
    private long lastclicktime;
    private long clickcount;
    private long totalclickcount;
    private long coincount;
    private long app_version;
    private String useronay;
    private String lastorder;
    private long lastordertime;
    private String giverating;

    /**
     * Reflective mappers create the object through this constructor and then call the setters, so
     * removing it breaks deserialization.
     */
    public User() {
    }

    /**
     * Takes every field except userid, in declaration order. The six arguments from now to
     * app_version are all long, so swapping any two of them compiles and silently stores the wrong
     * counts or times.
     */
    @JsonIgnoreProperties(ignoreUnknown=true)
    public User(String userdurum, String userlastname, long now, long lastclicktime, long clickcount, long totalclickcount,long coincount,long app_version,String useronay,String lastorder,long lastordertime,String giverating) {
        this.now = now;
        this.userdurum = userdurum;
        this.userlastname = userlastname;
        this.lastclicktime = lastclicktime;
        this.clickcount = clickcount;
        this.totalclickcount = totalclickcount;
        this.coincount = coincount;
        this.app_version = app_version;
        this.useronay = useronay;
        this.lastorder = lastorder;
        this.lastordertime = lastordertime;
        this.giverating = giverating;
    }



    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
    public String getUserdurum() {
        return userdurum;
    }

    public void setUserdurum(String userdurum) {
        this.userdurum = userdurum;
    }
    public long getLastclicktime() {
        return lastclicktime;
    }

    public void setLastclicktime(long lastclicktime) {
        this.lastclicktime = lastclicktime;
    }

    public long getClickcount() {
        return clickcount;
    }

    public void setClickcount(long clickcount) {
        this.clickcount = clickcount;
    }
    public long getTotalclickcount() {
        return totalclickcount;
    }

    public void setTotalclickcount(long totalclickcount) {
        this.totalclickcount = totalclickcount;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public String getUserlastname() {
        return userlastname;
    }

    public void setUserlastname(String userlastname) {
        this.userlastname = userlastname;
    }

    public long getCoincount() {
        return coincount;
    }

    public void setCoincount(long coincount) {
        this.coincount = coincount;
    }

    /**
     * The underscore is kept in the mapped key, so getApp_version and setApp_version bind the key
     * app_version.
     */
    public long getApp_version() {
        return app_version;
    }

    public void setApp_version(long app_version) {
        this.app_version = app_version;
    }

    public String getUseronay() {
        return useronay;
    }

    public void setUseronay(String useronay) {
        this.useronay = useronay;
    }

    public String getLastorder() {
        return lastorder;
    }

    public void setLastorder(String lastorder) {
        this.lastorder = lastorder;
    }

    public long getLastordertime() {
        return lastordertime;
    }

    public void setLastordertime(long lastordertime) {
        this.lastordertime = lastordertime;
    }

    /**
     * giverating, like useronay and userdurum, is stored as whatever text the source holds, with
     * no check on its content.
     */
    public String getGiverating() {
        return giverating;
    }

    public void setGiverating(String giverating) {
        this.giverating = giverating;
    }
}
