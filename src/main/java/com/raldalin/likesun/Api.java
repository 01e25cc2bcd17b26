/*
 * Holds one flat configuration record as text: an app version, three parallel groups of url, key,
 * action, service, minadet and minkredi values prefixed begeni, takipci and izlenme, plus link1,
 * link2 and kelime. A Firebase Realtime Database or Jackson mapper builds it through the empty
 * constructor and the setters, matching each stored key to the property named by a getter. Callers
 * then read the values back through the getters. No method checks or converts a value, so any key
 * missing from the stored record comes back as null.
 */
package com.raldalin.likesun;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Jackson skips unknown JSON keys instead of failing, and IgnoreExtraProperties does the same for
 * extra Firebase children, so the stored record may carry keys this class lacks. Keep stops the
 * shrinker from removing or renaming the members these reflection-based mappers look up by name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@IgnoreExtraProperties
@Keep
public class Api {
    /**
     * Every value is a String, including the minadet and minkredi ones, so a caller must parse
     * them before arithmetic and handle null or non-numeric text itself.
     */
    private String app_version;
    private String begeni_url;
    private String begeni_key;
    private String begeni_action;
    private String begeni_service;
    private String begeni_minadet;
    private String begeni_minkredi;
    private String takipci_url;
    private String takipci_key;
    private String takipci_action;
    private String takipci_service;
    private String takipci_minadet;
    private String takipci_minkredi;
    private String izlenme_url;
    private String izlenme_key;
    private String izlenme_action;
    private String izlenme_service;
    private String izlenme_minadet;
    private String izlenme_minkredi;
    private String link1;
    private String link2;
    private String kelime;

    /**
     * The mappers need this no-argument constructor to create an instance before calling the
     * setters; removing it breaks reading the record.
     */
    public Api() { }
    /**
     * Takes all 22 values in field order. Every argument is a String, so swapping two of them
     * still compiles and silently stores a value under the wrong property.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public Api(String app_version,String begeni_url, String begeni_key, String begeni_action, String begeni_service, String begeni_minadet, String begeni_minkredi,String takipci_url, String takipci_key, String takipci_action, String takipci_service, String takipci_minadet, String takipci_minkredi,String izlenme_url, String izlenme_key, String izlenme_action, String izlenme_service, String izlenme_minadet, String izlenme_minkredi,String link1,String link2,String kelime){
        this.app_version=app_version;
        this.begeni_url=begeni_url;
        this.begeni_key=begeni_key;
        this.begeni_action=begeni_action;
        this.begeni_service=begeni_service;
        this.begeni_minadet=begeni_minadet;
        this.begeni_minkredi=begeni_minkredi;
        this.takipci_url=takipci_url;
        this.takipci_key=takipci_key;
        this.takipci_action=takipci_action;
        this.takipci_service=takipci_service;
        this.takipci_minadet=takipci_minadet;
        this.takipci_minkredi=takipci_minkredi;
        this.izlenme_url=izlenme_url;
        this.izlenme_key=izlenme_key;
        this.izlenme_action=izlenme_action;
        this.izlenme_service=izlenme_service;
        this.izlenme_minadet=izlenme_minadet;
        this.izlenme_minkredi=izlenme_minkredi;
        this.link1=link1;
        this.link2=link2;
        this.kelime=kelime;
    }

    /**
     * Property names come from accessor names: the mappers drop get or set and lower-case the
     * leading letter, so getBegeni_key maps to the key begeni_key. Renaming an accessor changes
     * which stored key it reads.
     */
    public String getBegeni_key() {
        return begeni_key;
    }

    public void setBegeni_key(String begeni_key) {
        this.begeni_key = begeni_key;
    }

    public String getBegeni_action() {
        return begeni_action;
    }

    public void setBegeni_action(String begeni_action) {
        this.begeni_action = begeni_action;
    }

    public String getBegeni_service() {
        return begeni_service;
    }

    public void setBegeni_service(String begeni_service) {
        this.begeni_service = begeni_service;
    }

    public String getTakipci_key() {
        return takipci_key;
    }

    public void setTakipci_key(String takipci_key) {
        this.takipci_key = takipci_key;
    }

    public String getTakipci_action() {
        return takipci_action;
    }

    public void setTakipci_action(String takipci_action) {
        this.takipci_action = takipci_action;
    }

    public String getTakipci_service() {
        return takipci_service;
    }

    public void setTakipci_service(String takipci_service) {
        this.takipci_service = takipci_service;
    }

    public String getIzlenme_key() {
        return izlenme_key;
    }

    public void setIzlenme_key(String izlenme_key) {
        this.izlenme_key = izlenme_key;
    }

    public String getIzlenme_action() {
        return izlenme_action;
    }

    public void setIzlenme_action(String izlenme_action) {
        this.izlenme_action = izlenme_action;
    }

    public String getIzlenme_service() {
        return izlenme_service;
    }

    public void setIzlenme_service(String izlenme_service) {
        this.izlenme_service = izlenme_service;
    }

    /**
     * The minadet and minkredi accessors return the raw text unchanged, and no default is filled
     * in when the stored record lacks the key.
     */
    public String getBegeni_minadet() {
        return begeni_minadet;
    }

    public void setBegeni_minadet(String begeni_minadet) {
        this.begeni_minadet = begeni_minadet;
    }

    public String getBegeni_minkredi() {
        return begeni_minkredi;
    }

    public void setBegeni_minkredi(String begeni_minkredi) {
        this.begeni_minkredi = begeni_minkredi;
    }

    public String getTakipci_minadet() {
        return takipci_minadet;
    }

    public void setTakipci_minadet(String takipci_minadet) {
        this.takipci_minadet = takipci_minadet;
    }

    public String getTakipci_minkredi() {
        return takipci_minkredi;
    }

    public void setTakipci_minkredi(String takipci_minkredi) {
        this.takipci_minkredi = takipci_minkredi;
    }

    public String getIzlenme_minadet() {
        return izlenme_minadet;
    }

    public void setIzlenme_minadet(String izlenme_minadet) {
        this.izlenme_minadet = izlenme_minadet;
    }

    public String getIzlenme_minkredi() {
        return izlenme_minkredi;
    }

    public void setIzlenme_minkredi(String izlenme_minkredi) {
        this.izlenme_minkredi = izlenme_minkredi;
    }

    public String getBegeni_url() {
        return begeni_url;
    }

    public void setBegeni_url(String begeni_url) {
        this.begeni_url = begeni_url;
    }

    public String getTakipci_url() {
        return takipci_url;
    }

    public void setTakipci_url(String takipci_url) {
        this.takipci_url = takipci_url;
    }

    public String getIzlenme_url() {
        return izlenme_url;
    }

    public void setIzlenme_url(String izlenme_url) {
        this.izlenme_url = izlenme_url;
    }

    /**
     * app_version, link1, link2 and kelime are also declared in Api2 under the same names, while
     * the grouped keys here carry no numeric suffix.
     */
    public String getApp_version() {
        return app_version;
    }
    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }
    public String getLink1() {
        return link1;
    }
    public void setLink1(String link1) {
        this.link1 = link1;
    }
    public String getLink2() {
        return link2;
    }
    public void setLink2(String link2) {
        this.link2 = link2;
    }
    public String getKelime() {
        return kelime;
    }
    public void setKelime(String kelime) {
        this.kelime = kelime;
    }
}
