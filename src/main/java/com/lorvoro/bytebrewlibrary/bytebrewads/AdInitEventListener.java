package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * Told how the ads initialization ended. The game implements it.
 */
public interface AdInitEventListener {
  default void onAdsInitSuccess() {}

  default void onAdsInitFailure() {}
}
