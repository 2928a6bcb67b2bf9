/*
 * Three fixed modes, NONE, ALL_JSON_OBJECTS and POLYMORPHIC, with no fields or behavior.
 */
package unnamed;

public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
