package com.javaexchange.dbConnectionBroker;

/**
 * Stand-in for the third-party connection pool DbConnectionBroker, which no package registry serves.
 * The program only keeps a reference to it (SQLWorkerAbstract.get/setDbConnectionBroker) and calls
 * none of its methods, so this stand-in has no members.
 */
public class DbConnectionBroker {
}
