/*
 * Marker interface that only extends BaseEvent and adds no methods.
 */
package unnamed;

public interface ResourceMarker extends BaseEvent {
}
