package com.bun.miitmdid.interfaces;

// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): what the listener reads.

public interface IdSupplier {
    String getOAID();
}
