// Stand-in for AndroidPicker (cn.addapp) Province: an area read from JSON (areaId, areaName, child areas in cities).
package cn.addapp.pickers.entity;

import java.util.List;

public class Province {

    private String areaId;
    private String areaName;
    private List<Province> cities;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<Province> getCities() {
        return cities;
    }

    public void setCities(List<Province> cities) {
        this.cities = cities;
    }
}
