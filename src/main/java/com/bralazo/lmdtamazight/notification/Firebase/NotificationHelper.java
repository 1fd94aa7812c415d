/*
 * initialize does nothing; FCM calls it before creating the notification channel.
 */
package com.bralazo.lmdtamazight.notification.Firebase;

  public abstract class NotificationHelper {

    public static void initialize() {

    }

}
