/*
 * Empty class with no state; any two instances hold identical data.
 */
package com.ky.easyback.model;

public final class UserEventLogout {
}
