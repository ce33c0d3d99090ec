/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package ixrazo.agriculturalsystem.bean;

public class FriendBean {
}
