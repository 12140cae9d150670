/*
 * Marker implementation with no members, usable wherever a Marker is needed.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
