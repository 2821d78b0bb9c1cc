// Stand-in for the TopOn (AnyThink) SDK, which can't be had here: the members the app calls.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
