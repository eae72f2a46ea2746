// Stand-in for Baidu's map SDK: an icon for the map, kept as where it came from (nothing is drawn).
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    final int resourceId;
    final String assetName;
    final View view;

    BitmapDescriptor(int resourceId, String assetName, View view) {
        this.resourceId = resourceId;
        this.assetName = assetName;
        this.view = view;
    }
}
