/*
 * Immutable pair of ad unit ID and CTRL-only flag passed to load listeners; a null AdUnit gives a
 * null ID and false, and the single-string constructor also defaults the flag to false.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

public class AdData {
    private final String adUnitID;
    private final boolean isCTRLOnly;

    public AdData(AdUnit adUnit) {
        if (adUnit == null) {
            this.adUnitID = null;
            this.isCTRLOnly = false;
            return;
        }
        this.adUnitID = adUnit.getAdUnitID();
        this.isCTRLOnly = adUnit.getIsCTRLOnly();
    }

    public AdData(String adUnitID) {
        this.adUnitID = adUnitID;
        this.isCTRLOnly = false;
    }

    public AdData(String adUnitID, boolean isCTRLOnly) {
        this.adUnitID = adUnitID;
        this.isCTRLOnly = isCTRLOnly;
    }

    public String getAdUnitID() {
        return adUnitID;
    }

    public String getInfoString() {
        return "AdUnitID: " + adUnitID + "\nIsCTRLOnly: " + String.valueOf(isCTRLOnly);
    }

    public boolean getIsCTRLOnly() {
        return isCTRLOnly;
    }
}
