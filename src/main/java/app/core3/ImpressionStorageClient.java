package app.core3;

import app.outcome.Outcomes;

/**
 * The in-app messaging in-memory cache: result holds the last response kept, or none.
 */
public class ImpressionStorageClient {

    public Outcomes result;
}
