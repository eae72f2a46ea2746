// Stand-in for Baidu's map SDK: the coordinate systems it can be set to.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
