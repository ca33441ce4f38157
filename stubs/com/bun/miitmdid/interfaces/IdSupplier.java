package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's identifier holder (the SDK is not served). */
public interface IdSupplier {
    String getOAID();
}
