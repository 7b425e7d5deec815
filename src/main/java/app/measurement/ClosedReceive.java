package app.measurement;

/**
 * A receive that got no element: the channel was empty, or closed (see {@link ClosedSend}).
 */
public class ClosedReceive {
}
