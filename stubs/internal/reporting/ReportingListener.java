package internal.reporting;

/** Telemetry stand-in (no telemetry service here): hands failures to its reporter. */
public class ReportingListener {
    public final EventReporter reporter;

    public ReportingListener(EventReporter reporter) {
        this.reporter = reporter;
    }
}
