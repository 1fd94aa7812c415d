/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.bralazo.lmdtamazight.notification.Firebase;

public abstract class ReceiverBase {

}
