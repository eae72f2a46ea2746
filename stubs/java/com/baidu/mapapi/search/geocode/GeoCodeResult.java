// Stand-in for Baidu's search SDK: the point found for an address (no forward geocode is done here).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
