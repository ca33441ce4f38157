/*
 * Empty final class with no fields and only a no-argument constructor.
 */
package app.model;

public final class Marker {
    public Marker() {
        super();
    }
}
