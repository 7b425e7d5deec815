package tracking;

/**
 * The analytics component a measurement component host hands out (app.measurement.ServiceProvider).
 */
public interface Analytics {
}
