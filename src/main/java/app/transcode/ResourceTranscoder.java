package app.transcode;

import app.engine.Resource;
import app.load.LoadOptions;

/**
 * Turns one loaded resource into another (null when it can't).
 */
public interface ResourceTranscoder {
    Resource transcode(Resource resource, LoadOptions options);
}
