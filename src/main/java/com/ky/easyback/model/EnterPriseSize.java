/*
 * DropDownItem subtype adding no members, so it keeps the same defaults.
 */
package com.ky.easyback.model;

public final class EnterPriseSize extends DropDownItem { }
