// Stand-in for the ad service's SDK, which no registry serves: the banner's size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
