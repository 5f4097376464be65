/*
 * Request passed to launchBillingFlow, which reads only the first entry of skuDetailsList, so that
 * list must be set and non-empty beforehand.
 */
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Mutable parameter holder. e starts at 0, and the other fields start as false or null until
 * assigned.
 */
public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean g;
    public int e = 0;
}
