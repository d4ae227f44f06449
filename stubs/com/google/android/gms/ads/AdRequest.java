/* Stand-in for Google's ads (com.google.android.gms.ads), which are not rebuilt: a request for no ad. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
