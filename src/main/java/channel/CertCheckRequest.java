package channel;

import certcheck.CertCheckKey;
import java.util.List;
import result.ReportResult;

/**
 * Lists its entries, makes a key's result, and throws a failure it is handed.
 */
public interface CertCheckRequest {
    Object throwException(ChannelFailure failure);

    List listEntries();

    ReportResult createResult(CertCheckKey key);
}
