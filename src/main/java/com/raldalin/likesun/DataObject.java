/*
 * Bundles two texts with a server-set creation time: the constructor stores the Firebase server
 * timestamp marker, which the server replaces with its own millisecond clock on write.
 */
package com.raldalin.likesun;

import android.support.annotation.Keep;

import com.firebase.client.ServerValue;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;

@IgnoreExtraProperties
@Keep
public class DataObject {
    String param1;
    String param2;
    HashMap<String, Object> timestampCreated;

    public DataObject() {

    }

    public DataObject(String param1, String param2) {
        this.param1 = param1;
        this.param2 = param2;

        HashMap<String, Object> timestampNow = new HashMap<>();
        timestampNow.put("timestamp", ServerValue.TIMESTAMP);

        this.timestampCreated = timestampNow;
    }

    public HashMap<String, Object> getTimestampCreated() {
        return timestampCreated;
    }

    /**
     * Exclude keeps this value out of writes. It only works on an instance read back from the
     * database, because a locally built one still holds the marker and the cast throws.
     */
    @Exclude
    public long getTimestampCreatedLong() {
        return (long)timestampCreated.get("timestamp");
    }
}
