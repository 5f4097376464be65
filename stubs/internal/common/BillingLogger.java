package internal.common;

import android.util.Log;

/** Play Billing stand-in (the billing library is not served here): its logger. */
public class BillingLogger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
