package messaging;

/**
 * The in-app messaging client whose messages the display shows.
 */
public final class MessagingClient {
}
