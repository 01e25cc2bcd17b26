/*
 * Holds one flat record of string settings and a single long, so that a mapper can fill it from a
 * keyed document and read it back through its getters. The Firebase and Jackson annotations make
 * both mappers skip keys that have no matching property. Keep stops code shrinking from removing
 * or renaming the class and its accessors, whose names set the keys. Data enters either through
 * the public no-argument constructor followed by setters, as reflective mappers do, or all at once
 * through the 32-argument constructor. No method checks or derives anything; each getter returns
 * exactly what was last stored.
 */
package com.raldalin.likesun;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Both ignore-unknown annotations are needed because two mappers can read this type. Without them,
 * an extra key in the source would make Jackson throw and would make Firebase warn about a missing
 * property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@IgnoreExtraProperties
@Keep
public class Duyuru {
    /**
     * Every String field starts as null and stays null when the source has no matching key, so
     * callers of the getters must handle null.
     */
    private String duyuru2;
    private String duyurudurum2;
    private String duyurulink2;

    private String duyurulinkdurum2;

    private String begenidurum;
    private String takipcidurum;
    private String izlenmedurum;

    private String satinaldurum;
    /**
     * Unlike the other fields, this one is package-private and a primitive long. A missing key
     * leaves it at 0 rather than null, and classes in this package can read it without the getter.
     */
    long nullgelen;
    private String begeniyazi;
    private String takipciyazi;
    private String izlenmeyazi;

    /**
     * This four-field group recurs five times: once with no suffix and once each with suffixes 2
     * to 5. Each copy has its own getter and setter, so adding a sixth group needs four fields,
     * four accessor pairs and four more constructor arguments.
     */
    private String admobbannerid;
    private String admobgecisid;
    private String admobodulluid;
    private String admobodulluappid;


    private String admobbannerid2;
    private String admobgecisid2;
    private String admobodulluid2;
    private String admobodulluappid2;

    private String admobbannerid3;
    private String admobgecisid3;
    private String admobodulluid3;
    private String admobodulluappid3;


    private String admobbannerid4;
    private String admobgecisid4;
    private String admobodulluid4;
    private String admobodulluappid4;


    private String admobbannerid5;
    private String admobgecisid5;
    private String admobodulluid5;
    private String admobodulluappid5;


    /**
     * Reflective mappers call this constructor before filling fields through setters, so
     * deserialization breaks without it.
     */
    public Duyuru() {
    }

    /**
     * Arguments are copied purely by position into the same-named fields: 31 Strings and one long.
     * Because almost all arguments are Strings, swapping two of them still compiles and silently
     * stores values under the wrong keys.
     */
    @JsonIgnoreProperties(ignoreUnknown=true)
    public Duyuru(String duyuru2,String duyurudurum2,String duyurulink2,
                  String duyurulinkdurum2,String begenidurum, String takipcidurum, String izlenmedurum, String satinaldurum,
                  long nullgelen, String begeniyazi, String takipciyazi, String izlenmeyazi, String admobbannerid, String admobgecisid, String admobodulluid, String admobodulluappid, String admobbannerid2, String admobgecisid2, String admobodulluid2, String admobodulluappid2, String admobbannerid3, String admobgecisid3, String admobodulluid3, String admobodulluappid3, String admobbannerid4, String admobgecisid4, String admobodulluid4, String admobodulluappid4, String admobbannerid5, String admobgecisid5, String admobodulluid5, String admobodulluappid5) {

        this.duyuru2 = duyuru2;
        this.duyurudurum2 = duyurudurum2;
        this.duyurulink2 = duyurulink2;
        this.duyurulinkdurum2 = duyurulinkdurum2;

        this.begenidurum = begenidurum;
        this.takipcidurum = takipcidurum;
        this.izlenmedurum = izlenmedurum;

        this.satinaldurum = satinaldurum;
        this.nullgelen = nullgelen;
        this.begeniyazi = begeniyazi;
        this.takipciyazi = takipciyazi;
        this.izlenmeyazi = izlenmeyazi;
        this.admobbannerid = admobbannerid;
        this.admobgecisid = admobgecisid;
        this.admobodulluid = admobodulluid;
        this.admobodulluappid = admobodulluappid;
        this.admobbannerid2 = admobbannerid2;
        this.admobgecisid2 = admobgecisid2;
        this.admobodulluid2 = admobodulluid2;
        this.admobodulluappid2 = admobodulluappid2;
        this.admobbannerid3 = admobbannerid3;
        this.admobgecisid3 = admobgecisid3;
        this.admobodulluid3 = admobodulluid3;
        this.admobodulluappid3 = admobodulluappid3;
        this.admobbannerid4 = admobbannerid4;
        this.admobgecisid4 = admobgecisid4;
        this.admobodulluid4 = admobodulluid4;
        this.admobodulluappid4 = admobodulluappid4;
        this.admobbannerid5 = admobbannerid5;
        this.admobgecisid5 = admobgecisid5;
        this.admobodulluid5 = admobodulluid5;
        this.admobodulluappid5 = admobodulluappid5;

    }


    /**
     * Accessor names fix the mapped keys: getBegenidurum and setBegenidurum bind the key
     * begenidurum, so renaming an accessor changes the key that is read and written.
     */
    public String getBegenidurum() {
        return begenidurum;
    }

    public void setBegenidurum(String begenidurum) {
        this.begenidurum = begenidurum;
    }

    public String getTakipcidurum() {
        return takipcidurum;
    }

    public void setTakipcidurum(String takipcidurum) {
        this.takipcidurum = takipcidurum;
    }

    public String getIzlenmedurum() {
        return izlenmedurum;
    }

    public void setIzlenmedurum(String izlenmedurum) {
        this.izlenmedurum = izlenmedurum;
    }

    /**
     * Returns the primitive directly, so a caller cannot tell a stored 0 from a key that was never
     * present.
     */
    public long getNullgelen() {
        return nullgelen;
    }

    public void setNullgelen(long nullgelen) {
        this.nullgelen = nullgelen;
    }
    public String getSatinaldurum() {
        return satinaldurum;
    }

    public void setSatinaldurum(String satinaldurum) {
        this.satinaldurum = satinaldurum;
    }

    public String getBegeniyazi() {
        return begeniyazi;
    }

    public void setBegeniyazi(String begeniyazi) {
        this.begeniyazi = begeniyazi;
    }

    public String getTakipciyazi() {
        return takipciyazi;
    }

    public void setTakipciyazi(String takipciyazi) {
        this.takipciyazi = takipciyazi;
    }

    public String getIzlenmeyazi() {
        return izlenmeyazi;
    }

    public void setIzlenmeyazi(String izlenmeyazi) {
        this.izlenmeyazi = izlenmeyazi;
    }

    /**
     * The keys of this group end in 2 because the accessors do; for example, getDuyurulink2 maps
     * to duyurulink2.
     */
    public String getDuyuru2() {
        return duyuru2;
    }

    public void setDuyuru2(String duyuru2) {
        this.duyuru2 = duyuru2;
    }

    public String getDuyurudurum2() {
        return duyurudurum2;
    }

    public void setDuyurudurum2(String duyurudurum2) {
        this.duyurudurum2 = duyurudurum2;
    }

    public String getDuyurulink2() {
        return duyurulink2;
    }

    public void setDuyurulink2(String duyurulink2) {
        this.duyurulink2 = duyurulink2;
    }

    public String getDuyurulinkdurum2() {
        return duyurulinkdurum2;
    }

    public void setDuyurulinkdurum2(String duyurulinkdurum2) {
        this.duyurulinkdurum2 = duyurulinkdurum2;
    }

    /**
     * The suffix-2 accessors sit before the unsuffixed group. Declaration order has no effect on
     * mapping, which goes by name only.
     */
    public String getAdmobbannerid2() {
        return admobbannerid2;
    }

    public void setAdmobbannerid2(String admobbannerid2) {
        this.admobbannerid2 = admobbannerid2;
    }

    public String getAdmobgecisid2() {
        return admobgecisid2;
    }

    public void setAdmobgecisid2(String admobgecisid2) {
        this.admobgecisid2 = admobgecisid2;
    }

    public String getAdmobodulluid2() {
        return admobodulluid2;
    }

    public void setAdmobodulluid2(String admobodulluid2) {
        this.admobodulluid2 = admobodulluid2;
    }

    public String getAdmobodulluappid2() {
        return admobodulluappid2;
    }

    public void setAdmobodulluappid2(String admobodulluappid2) {
        this.admobodulluappid2 = admobodulluappid2;
    }
    public String getAdmobbannerid() {
        return admobbannerid;
    }

    public void setAdmobbannerid(String admobbannerid) {
        this.admobbannerid = admobbannerid;
    }

    public String getAdmobgecisid() {
        return admobgecisid;
    }

    public void setAdmobgecisid(String admobgecisid) {
        this.admobgecisid = admobgecisid;
    }

    public String getAdmobodulluid() {
        return admobodulluid;
    }

    public void setAdmobodulluid(String admobodulluid) {
        this.admobodulluid = admobodulluid;
    }

    public String getAdmobodulluappid() {
        return admobodulluappid;
    }

    public void setAdmobodulluappid(String admobodulluappid) {
        this.admobodulluappid = admobodulluappid;
    }

    /**
     * The suffix-3, 4 and 5 groups repeat the same four accessors. Each setter overwrites only its
     * own field, so updating one group leaves the others untouched.
     */
    public String getAdmobbannerid3() {
        return admobbannerid3;
    }

    public void setAdmobbannerid3(String admobbannerid3) {
        this.admobbannerid3 = admobbannerid3;
    }

    public String getAdmobgecisid3() {
        return admobgecisid3;
    }

    public void setAdmobgecisid3(String admobgecisid3) {
        this.admobgecisid3 = admobgecisid3;
    }

    public String getAdmobodulluid3() {
        return admobodulluid3;
    }

    public void setAdmobodulluid3(String admobodulluid3) {
        this.admobodulluid3 = admobodulluid3;
    }

    public String getAdmobodulluappid3() {
        return admobodulluappid3;
    }

    public void setAdmobodulluappid3(String admobodulluappid3) {
        this.admobodulluappid3 = admobodulluappid3;
    }

    public String getAdmobbannerid4() {
        return admobbannerid4;
    }

    public void setAdmobbannerid4(String admobbannerid4) {
        this.admobbannerid4 = admobbannerid4;
    }

    public String getAdmobgecisid4() {
        return admobgecisid4;
    }

    public void setAdmobgecisid4(String admobgecisid4) {
        this.admobgecisid4 = admobgecisid4;
    }

    public String getAdmobodulluid4() {
        return admobodulluid4;
    }

    public void setAdmobodulluid4(String admobodulluid4) {
        this.admobodulluid4 = admobodulluid4;
    }

    public String getAdmobodulluappid4() {
        return admobodulluappid4;
    }

    public void setAdmobodulluappid4(String admobodulluappid4) {
        this.admobodulluappid4 = admobodulluappid4;
    }

    public String getAdmobbannerid5() {
        return admobbannerid5;
    }

    public void setAdmobbannerid5(String admobbannerid5) {
        this.admobbannerid5 = admobbannerid5;
    }

    public String getAdmobgecisid5() {
        return admobgecisid5;
    }

    public void setAdmobgecisid5(String admobgecisid5) {
        this.admobgecisid5 = admobgecisid5;
    }

    public String getAdmobodulluid5() {
        return admobodulluid5;
    }

    public void setAdmobodulluid5(String admobodulluid5) {
        this.admobodulluid5 = admobodulluid5;
    }

    /**
     * The fields are private, so mappers reach them only through accessor pairs like this one. A
     * new field needs its own pair as well as a constructor argument, or it will be neither filled
     * nor written.
     */
    public String getAdmobodulluappid5() {
        return admobodulluappid5;
    }

    public void setAdmobodulluappid5(String admobodulluappid5) {
        this.admobodulluappid5 = admobodulluappid5;
    }

}
