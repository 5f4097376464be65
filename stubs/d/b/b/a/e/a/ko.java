package d.b.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class ko {
    public ah listener;

    public void j0(an settings) throws RemoteException {
    }

    public void w0(ah listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads an app-open ad for the request. */
    public void R(yp request) throws RemoteException {
        AdLoadCallback.noFill(listener.a);
    }
}
