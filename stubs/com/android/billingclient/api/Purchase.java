package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Play Billing stand-in (the billing library is not served here): a purchase, read from its JSON. */
public class Purchase {
    public final JSONObject mParsedJson;

    /**
     * Takes no signature, unlike Play Billing's Purchase(json, signature).
     */
    public Purchase(String json) throws JSONException {
        mParsedJson = new JSONObject(json);
    }
}
