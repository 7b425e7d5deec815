package paging;

/**
 * The uploader a measurement component host hands out (app.measurement.ServiceProvider).
 */
public interface PagerHolder {
}
