/*
 * Holds a fresh entry list and LayoutMetrics store for each instance.
 */
package chart;

import app.metrics.LayoutMetrics;

import java.util.ArrayList;

public final class SeriesData {
    public final ArrayList entries = new ArrayList();
    public final LayoutMetrics store = new LayoutMetrics();

    public SeriesData(SubmitInvitationContinuation submitInvitationContinuation) {
    }
}
