package internal.reporting;

import android.util.Log;

/** Telemetry stand-in (no telemetry service here): its logger writes each event to the log. */
public class EventReporter {
    public final Logger logger = new Logger();

    public static class Logger {
        public void logEvent(int eventId, long time, Exception exception) {
            Log.w("EventReporter", "event " + eventId + " at " + time, exception);
        }
    }
}
