package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * Told what happens while an ad shows. The game implements it.
 */
public interface AdEventListener {
  default void onAdError(String error, AdData adData) {}

  default void onAdShown(AdData adData) {}

  default void onAdClicked(AdData adData) {}

  default void onAdDismissed(AdData adData) {}
}
