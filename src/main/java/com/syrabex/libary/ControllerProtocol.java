/*
 * Contract for checking permissions, either singly with a report flag or several at once.
 */
package com.syrabex.libary;

public interface ControllerProtocol {
    boolean checkPermission(String permName, boolean report);

    boolean checkPermission(String... permName);
}
