package jmdb.util;

/**
 * The notification system of the application, held by JMDBMain.
 */
public class NotificationWrapper {
}
