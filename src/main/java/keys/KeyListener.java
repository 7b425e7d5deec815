package keys;

import certcheck.CertCheckKey;
import java.util.HashSet;
import report.ReportState;
import scheduling.Attachment;
import scheduling.Continuation2;

/**
 * Told about keys as they change and about scheduled tasks as they report, attach, detach and are
 * scheduled.
 */
public interface KeyListener {
    void onKeyAdded(CertCheckKey key);

    void onKeyUpdated(CertCheckKey key);

    void onKeyRemoved(CertCheckKey key);

    void onKeySetChanged(CertCheckKey key, HashSet set);

    void onKeySetsChanged(CertCheckKey key, HashSet set, HashSet set2);

    void onKeyReport(CertCheckKey key, ReportState state);

    void onTime(long time);

    void onReport(Continuation2 task, ReportState state);

    void onReportAt(Continuation2 task, ReportState state, long time);

    void onAttach(Continuation2 task, Attachment attachment);

    void onDetach(Continuation2 task, Attachment attachment);

    void onScheduled(long time, Attachment attachment, Continuation2 task);
}
