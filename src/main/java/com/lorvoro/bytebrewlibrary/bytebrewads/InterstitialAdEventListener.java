package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * The AdEventListener of interstitial ads.
 */
public interface InterstitialAdEventListener extends AdEventListener {
}
