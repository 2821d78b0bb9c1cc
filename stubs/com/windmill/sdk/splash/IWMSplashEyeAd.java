// Stand-in for the ToBid (WindMill) ad SDK, which can't be had here: the members the app calls.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
