package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's listener (the SDK is not served): told the device's identifiers. */
public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
