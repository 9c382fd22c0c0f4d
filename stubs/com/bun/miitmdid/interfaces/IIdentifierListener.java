package com.bun.miitmdid.interfaces;

// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): the result callback of InitSdk.

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
