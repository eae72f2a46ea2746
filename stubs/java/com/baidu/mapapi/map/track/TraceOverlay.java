// Stand-in for Baidu's map SDK: a drawn track; the project only keeps these in a map, so it holds nothing.
package com.baidu.mapapi.map.track;

public class TraceOverlay {
}
