package scheduling;

/**
 * What a scheduled task is attached to; listeners are told when it attaches or detaches.
 */
public class Attachment {
}
