package com.torviria.pulseandroid;

/**
 * The metadata string that _SetMetadata sets and every payload carries.
 */
public class Metadata {
    public static volatile String value;
}
