/*
 * Holds one district, with id, parentId and level placing it in a region tree. toString returns
 * districtName, so any list or picker that renders objects with toString shows the name, and a
 * null districtName comes back as null.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class Town implements Serializable {
    /**
     * center : [137.905287,50.241038]
     * districtName : 广安区
     * id : 341603
     * level : 3
     * parentId : 341600
     * path : [{"districtName":"中国","id":1,"level":1,"parentId":0},{"districtName":"安徽省","id":340000,"level":2,"parentId":1},{"districtName":"亳州市","id":341600,"level":3,"parentId":340000},{"districtName":"广安区","id":341603,"level":4,"parentId":341600}]
     */

    public String center;
    public String districtName;
    public int id;
    public int level;
    public int parentId;
    public String path;


    @Override
    public String toString() {
        return districtName;
    }

}
