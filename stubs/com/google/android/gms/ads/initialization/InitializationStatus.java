// Stand-in for the ad SDK's initialization status (not served): no adapters.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
