// Stand-in for Nordic ID's NurApiException: an error of a reader command.
package com.nordicid.nurapi;

public class NurApiException extends Exception {
    public NurApiException(String message) { super(message); }
}
