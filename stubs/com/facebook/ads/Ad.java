// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares members such as destroy().
 */
public interface Ad {
}
