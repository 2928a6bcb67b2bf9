package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * The AdEventListener of rewarded ads; the reward comes when the video completes.
 */
public interface RewardedAdEventListener extends AdEventListener {
  default void onAdRewarded(AdData adData) {}
}
