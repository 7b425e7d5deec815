package target;

import java.util.Comparator;

/**
 * Orders callback keys.
 */
public interface ReportState extends Comparator<TargetKey> {
}
