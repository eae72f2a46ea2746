// Stand-in for Baidu's map SDK: a map that keeps what the code puts on it (overlays, centre and zoom, my-location data, listeners); nothing is drawn.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    static final float MIN_ZOOM = 4;
    static final float MAX_ZOOM = 21;
    private static final int FIT_EDGE = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_CHANGE = 3;

        default void onMapStatusChangeStart(MapStatus status) {
        }

        default void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        default void onMapStatusChange(MapStatus status) {
        }

        default void onMapStatusChangeFinish(MapStatus status) {
        }
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(39.914935, 116.403119);
    private float zoom = 12;
    private LatLngBounds statusLimits;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private boolean loaded;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    // ---- overlays

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** What is on the map now, in the order it was added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds != null && bounds.contains(((Marker) overlay).position)) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    // ---- status

    public MapStatus getMapStatus() {
        Projection projection = getProjection();
        LatLng northWest = projection.fromScreenLocation(new Point(0, 0));
        LatLng southEast = projection.fromScreenLocation(new Point(mapView.mapWidth(), mapView.mapHeight()));
        LatLngBounds bound = new LatLngBounds.Builder().include(northWest).include(southEast).build();
        return new MapStatus(target, zoom, bound);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, mapView.mapWidth(), mapView.mapHeight());
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_CHANGE);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    /**
     * The duration is ignored in this stub and the change lands at once, unlike Baidu's SDK, which
     * animates over that time.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update, OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    public void setMapStatusLimits(LatLngBounds bounds) {
        statusLimits = bounds;
    }

    /** Applies the change at once and tells the status listener on the main looper, as a finished move. */
    private void apply(MapStatusUpdate update, final int reason) {
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            zoom = zoomToFit(update.bounds);
        }
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom + update.zoomBy));
        if (statusLimits != null && !statusLimits.contains(target)) {
            target = new LatLng(
                    Math.max(statusLimits.southwest.latitude, Math.min(statusLimits.northeast.latitude, target.latitude)),
                    Math.max(statusLimits.southwest.longitude, Math.min(statusLimits.northeast.longitude, target.longitude)));
        }
        // The listener gets start, change and finish in one go with the final status, whereas
        // Baidu's SDK reports the steps of a move while it runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = onMapStatusChangeListener;
                if (listener != null) {
                    MapStatus status = getMapStatus();
                    listener.onMapStatusChangeStart(status);
                    listener.onMapStatusChangeStart(status, reason);
                    listener.onMapStatusChange(status);
                    listener.onMapStatusChangeFinish(status);
                }
            }
        });
    }

    /** The largest zoom at which the bounds fit in the view a few pixels inside its edges, so that rounding keeps their outermost points in the view. */
    private float zoomToFit(LatLngBounds bounds) {
        double dx = Projection.worldX(bounds.northeast.longitude, 0) - Projection.worldX(bounds.southwest.longitude, 0);
        double dy = Projection.worldY(bounds.southwest.latitude, 0) - Projection.worldY(bounds.northeast.latitude, 0);
        double zx = dx <= 0 ? MAX_ZOOM : Math.log((mapView.mapWidth() - 2 * FIT_EDGE) / dx) / Math.log(2);
        double zy = dy <= 0 ? MAX_ZOOM : Math.log((mapView.mapHeight() - 2 * FIT_EDGE) / dy) / Math.log(2);
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zx, zy)));
    }

    // ---- my location, type, settings

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stored in this stub; nothing is drawn for it, unlike Baidu's SDK, which shows the
     * position while my-location is enabled.
     */
    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- listeners

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    /** Called back once the map has loaded (its view was attached), at once if it already has. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded && callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedCallback != null) {
                onMapLoadedCallback.onMapLoaded();
            }
        }
    }

    /** A tap at a screen point: the top visible marker within the given pixel radius gets the click. */
    boolean onTap(int x, int y, int radius) {
        if (onMarkerClickListener == null) {
            return false;
        }
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && overlay.visible) {
                Marker marker = (Marker) overlay;
                Point p = marker.fixedScreenPosition != null ? marker.fixedScreenPosition : projection.toScreenLocation(marker.position);
                if (Math.abs(p.x - x) <= radius && Math.abs(p.y - y) <= radius) {
                    onMarkerClickListener.onMarkerClick(marker);
                    return true;
                }
            }
        }
        return false;
    }
}
