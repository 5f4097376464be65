package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Play Billing stand-in (the billing library is not served here): a product's details, read from its JSON. */
public class SkuDetails {
    public final JSONObject mParsedJson;

    public SkuDetails(String json) throws JSONException {
        mParsedJson = new JSONObject(json);
    }

    /** The product id. */
    public String getSku() {
        return mParsedJson.optString("productId");
    }
}
