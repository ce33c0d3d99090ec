/*
 * Result with only the inherited code and msg; it adds no fields of its own.
 */
package ixrazo.agriculturalsystem.bean;

public class SubSignResult extends ResultBean {
}
