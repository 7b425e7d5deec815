/*
 * Identifier is an empty abstract base that UserIdentifier extends.
 */
package app.codec;

public abstract class Identifier {
}
