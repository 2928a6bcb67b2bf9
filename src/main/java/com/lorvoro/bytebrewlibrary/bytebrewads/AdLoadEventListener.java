package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * Told how an ad load ended. The game implements it.
 */
public interface AdLoadEventListener {
  default void onAdLoaded(AdData adData) {}

  default void onAdLoadError(String error, AdData adData) {}
}
