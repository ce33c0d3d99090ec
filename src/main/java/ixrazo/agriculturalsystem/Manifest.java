/*
 * Defines the permission name string as a constant in a nested class.
 */
package ixrazo.agriculturalsystem;

/**
 * 一些属性
 */

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "ixrazo.agriculturalsystem.permission.JPUSH_MESSAGE";
    }
}
