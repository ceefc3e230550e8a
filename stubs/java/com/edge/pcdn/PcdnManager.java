// Stand-in for the PCDN SDK (com.edge.pcdn, a peer-to-peer delivery service that can't run here):
// starting and stopping a service does nothing.
package com.edge.pcdn;

import android.content.Context;

public class PcdnManager {
    public static void start(Context context, String type, String token, String cacheDir, String pid, String ext) {
    }

    public static void stop(String type) {
    }
}
