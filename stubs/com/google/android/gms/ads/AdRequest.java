// Stand-in for the Google Mobile Ads SDK's AdRequest (not served by the registries reached
// here): a plain request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Always builds an empty request; the SDK Builder also takes keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
