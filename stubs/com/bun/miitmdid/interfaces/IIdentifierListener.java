// Stand-in for the MSA OAID SDK, which can't be had here: the members the app calls.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
