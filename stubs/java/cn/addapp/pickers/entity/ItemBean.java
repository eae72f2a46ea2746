// Stand-in for AndroidPicker (cn.addapp) ItemBean: one node of the area tree (id, name, child areas in cities).
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class ItemBean {

    private String id;
    private String name;
    private List<ItemBean> cities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The areas one level down: cities of a province, districts of a city, streets of a district. */
    public List<ItemBean> getCities() {
        return cities == null ? new ArrayList<ItemBean>() : cities;
    }

    /** Picker wheels that take any object show the name. */
    @Override
    public String toString() {
        return name;
    }
}
