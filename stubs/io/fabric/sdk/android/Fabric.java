// Stand-in for the Fabric SDK, which is not served here. No report is sent, as there is no server:
// it keeps the kits it was given.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static List<Kit> kits;

    public static void with(Context context, Kit... givenKits) {
        kits = Arrays.asList(givenKits);
    }
}
