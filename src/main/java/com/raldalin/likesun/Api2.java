/*
 * Holds a second flat configuration record that mirrors Api but reads its three groups of url,
 * key, action, service, minadet and minkredi values from keys ending in 2. It adds five long
 * kampanya counts, a long starhediye, five tutar texts and lockforconumber. It is filled the same
 * way: a Firebase or Jackson mapper calls the empty constructor, then the setter for each stored
 * key whose name matches a getter-derived property. Only app_version, link1, link2 and kelime
 * share key names with Api, so one stored record holding both sets would fill each class with its
 * own subset.
 */
package com.raldalin.likesun;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Extra keys, including the unsuffixed ones Api reads, are ignored rather than rejected by both
 * Jackson and the Firebase mapper. Keep preserves the accessors that the mappers find by
 * reflection.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@IgnoreExtraProperties
@Keep
public class Api2 {
    private String app_version;
    private String begeni_url2;
    private String begeni_key2;
    private String begeni_action2;
    private String begeni_service2;
    private String begeni_minadet2;
    private String begeni_minkredi2;
    private String takipci_url2;
    private String takipci_key2;
    private String takipci_action2;
    private String takipci_service2;
    private String takipci_minadet2;
    private String takipci_minkredi2;
    private String izlenme_url2;
    private String izlenme_key2;
    private String izlenme_action2;
    private String izlenme_service2;
    private String izlenme_minadet2;
    private String izlenme_minkredi2;
    private String link1;
    private String link2;
    private String kelime;
    /**
     * The kampanya fields and starhediye are primitive long, so a key missing from the stored
     * record leaves them at 0 rather than null, and a caller cannot tell an absent value from a
     * stored 0. These fields have no access modifier, so the mappers reach them through the public
     * accessors.
     */
    long kampanya50;
    long kampanya100;
    long kampanya250;
    long kampanya500;
    long kampanya1000;
    long starhediye;
    /**
     * The tutar fields and lockforconumber stay text, unlike the kampanya counts, so any numeric
     * use needs parsing and a null check by the caller.
     */
    String tutar1;
    String tutar2;
    String tutar3;
    String tutar4;
    String tutar5;
    String lockforconumber;


    /**
     * Both mappers need this constructor to create an instance before setting properties. An
     * instance built this way holds null texts and 0 counts until the setters run.
     */
    public Api2() { }
    /**
     * Takes all 34 values in order: 22 texts, then six longs, then six texts. Neighbours of the
     * same type can be swapped without a compile error.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public Api2(String app_version,String begeni_url2, String begeni_key2, String begeni_action2, String begeni_service2, String begeni_minadet2, String begeni_minkredi2,String takipci_url2, String takipci_key2, String takipci_action2, String takipci_service2, String takipci_minadet2, String takipci_minkredi2,String izlenme_url2, String izlenme_key2, String izlenme_action2, String izlenme_service2, String izlenme_minadet2, String izlenme_minkredi2,String link1,String link2,String kelime,long kampanya50, long kampanya100, long kampanya250, long kampanya500, long kampanya1000, long starhediye,String tutar1,String tutar2,String tutar3,String tutar4,String tutar5,String lockforconumber){
        this.app_version=app_version;
        this.begeni_url2=begeni_url2;
        this.begeni_key2=begeni_key2;
        this.begeni_action2=begeni_action2;
        this.begeni_service2=begeni_service2;
        this.begeni_minadet2=begeni_minadet2;
        this.begeni_minkredi2=begeni_minkredi2;
        this.takipci_url2=takipci_url2;
        this.takipci_key2=takipci_key2;
        this.takipci_action2=takipci_action2;
        this.takipci_service2=takipci_service2;
        this.takipci_minadet2=takipci_minadet2;
        this.takipci_minkredi2=takipci_minkredi2;
        this.izlenme_url2=izlenme_url2;
        this.izlenme_key2=izlenme_key2;
        this.izlenme_action2=izlenme_action2;
        this.izlenme_service2=izlenme_service2;
        this.izlenme_minadet2=izlenme_minadet2;
        this.izlenme_minkredi2=izlenme_minkredi2;
        this.link1=link1;
        this.link2=link2;
        this.kelime=kelime;
        this.kampanya50=kampanya50;
        this.kampanya100=kampanya100;
        this.kampanya250=kampanya250;
        this.kampanya500=kampanya500;
        this.kampanya1000=kampanya1000;
        this.starhediye=starhediye;
        this.tutar1=tutar1;
        this.tutar2=tutar2;
        this.tutar3=tutar3;
        this.tutar4=tutar4;
        this.tutar5=tutar5;
        this.lockforconumber=lockforconumber;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * getBegeni_url2 maps to the key begeni_url2 because the mapper strips get and lower-cases the
     * first letter. Dropping the 2 here would make this class read Api's unsuffixed key instead.
     */
    public String getBegeni_url2() {
        return begeni_url2;
    }

    public void setBegeni_url2(String begeni_url2) {
        this.begeni_url2 = begeni_url2;
    }

    public String getBegeni_key2() {
        return begeni_key2;
    }

    public void setBegeni_key2(String begeni_key2) {
        this.begeni_key2 = begeni_key2;
    }

    public String getBegeni_action2() {
        return begeni_action2;
    }

    public void setBegeni_action2(String begeni_action2) {
        this.begeni_action2 = begeni_action2;
    }

    public String getBegeni_service2() {
        return begeni_service2;
    }

    public void setBegeni_service2(String begeni_service2) {
        this.begeni_service2 = begeni_service2;
    }

    public String getBegeni_minadet2() {
        return begeni_minadet2;
    }

    public void setBegeni_minadet2(String begeni_minadet2) {
        this.begeni_minadet2 = begeni_minadet2;
    }

    public String getBegeni_minkredi2() {
        return begeni_minkredi2;
    }

    public void setBegeni_minkredi2(String begeni_minkredi2) {
        this.begeni_minkredi2 = begeni_minkredi2;
    }

    public String getTakipci_url2() {
        return takipci_url2;
    }

    public void setTakipci_url2(String takipci_url2) {
        this.takipci_url2 = takipci_url2;
    }

    public String getTakipci_key2() {
        return takipci_key2;
    }

    public void setTakipci_key2(String takipci_key2) {
        this.takipci_key2 = takipci_key2;
    }

    public String getTakipci_action2() {
        return takipci_action2;
    }

    public void setTakipci_action2(String takipci_action2) {
        this.takipci_action2 = takipci_action2;
    }

    public String getTakipci_service2() {
        return takipci_service2;
    }

    public void setTakipci_service2(String takipci_service2) {
        this.takipci_service2 = takipci_service2;
    }

    public String getTakipci_minadet2() {
        return takipci_minadet2;
    }

    public void setTakipci_minadet2(String takipci_minadet2) {
        this.takipci_minadet2 = takipci_minadet2;
    }

    public String getTakipci_minkredi2() {
        return takipci_minkredi2;
    }

    public void setTakipci_minkredi2(String takipci_minkredi2) {
        this.takipci_minkredi2 = takipci_minkredi2;
    }

    public String getIzlenme_url2() {
        return izlenme_url2;
    }

    public void setIzlenme_url2(String izlenme_url2) {
        this.izlenme_url2 = izlenme_url2;
    }

    public String getIzlenme_key2() {
        return izlenme_key2;
    }

    public void setIzlenme_key2(String izlenme_key2) {
        this.izlenme_key2 = izlenme_key2;
    }

    public String getIzlenme_action2() {
        return izlenme_action2;
    }

    public void setIzlenme_action2(String izlenme_action2) {
        this.izlenme_action2 = izlenme_action2;
    }

    public String getIzlenme_service2() {
        return izlenme_service2;
    }

    public void setIzlenme_service2(String izlenme_service2) {
        this.izlenme_service2 = izlenme_service2;
    }

    public String getIzlenme_minadet2() {
        return izlenme_minadet2;
    }

    public void setIzlenme_minadet2(String izlenme_minadet2) {
        this.izlenme_minadet2 = izlenme_minadet2;
    }

    public String getIzlenme_minkredi2() {
        return izlenme_minkredi2;
    }

    public void setIzlenme_minkredi2(String izlenme_minkredi2) {
        this.izlenme_minkredi2 = izlenme_minkredi2;
    }

    /**
     * link1, link2 and kelime use the same keys as in Api, so both classes get identical values
     * for them from a shared record.
     */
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

    /**
     * Returns the stored count as is, with no bound or sign check, so a negative or 0 value
     * reaches callers unchanged.
     */
    public long getKampanya50() {
        return kampanya50;
    }

    public void setKampanya50(long kampanya50) {
        this.kampanya50 = kampanya50;
    }

    public long getKampanya100() {
        return kampanya100;
    }

    public void setKampanya100(long kampanya100) {
        this.kampanya100 = kampanya100;
    }

    public long getKampanya250() {
        return kampanya250;
    }

    public void setKampanya250(long kampanya250) {
        this.kampanya250 = kampanya250;
    }

    public long getKampanya500() {
        return kampanya500;
    }

    public void setKampanya500(long kampanya500) {
        this.kampanya500 = kampanya500;
    }

    public long getKampanya1000() {
        return kampanya1000;
    }

    public void setKampanya1000(long kampanya1000) {
        this.kampanya1000 = kampanya1000;
    }

    /**
     * The tutar accessors pass text through untouched, so any formatting such as a separator or
     * symbol is whatever the stored record holds.
     */
    public String getTutar1() {
        return tutar1;
    }

    public void setTutar1(String tutar1) {
        this.tutar1 = tutar1;
    }

    public String getTutar2() {
        return tutar2;
    }

    public void setTutar2(String tutar2) {
        this.tutar2 = tutar2;
    }

    public String getTutar3() {
        return tutar3;
    }

    public void setTutar3(String tutar3) {
        this.tutar3 = tutar3;
    }

    public String getTutar4() {
        return tutar4;
    }

    public void setTutar4(String tutar4) {
        this.tutar4 = tutar4;
    }

    public String getTutar5() {
        return tutar5;
    }

    public void setTutar5(String tutar5) {
        this.tutar5 = tutar5;
    }

    /**
     * lockforconumber is returned as raw text, with no parsing and no default.
     */
    public String getLockforconumber() {
        return lockforconumber;
    }

    public void setLockforconumber(String lockforconumber) {
        this.lockforconumber = lockforconumber;
    }

    /**
     * starhediye is declared among the kampanya counts but its accessors come last; mapping goes
     * by name, so accessor order has no effect.
     */
    public long getStarhediye() {
        return starhediye;
    }

    public void setStarhediye(long starhediye) {
        this.starhediye = starhediye;
    }
}
