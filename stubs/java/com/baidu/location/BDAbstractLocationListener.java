// Stand-in for Baidu's location SDK: the listener that a LocationClient reports its fixes to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
