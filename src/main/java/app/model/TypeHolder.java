/*
 * Carries one public, mutable string, which the constructor sets and callers may change later.
 */
package app.model;

public final class TypeHolder {
    public String type;

    public TypeHolder(String type) {
        this.type = type;
    }
}
