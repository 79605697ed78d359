// Stand-in for the Fabric SDK: what Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
