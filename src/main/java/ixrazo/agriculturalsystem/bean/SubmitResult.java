/*
 * Carries nothing beyond the inherited code and msg.
 */
package ixrazo.agriculturalsystem.bean;

public class SubmitResult extends ResultBean {
}
