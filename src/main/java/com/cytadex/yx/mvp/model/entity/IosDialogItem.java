/*
 * Holds one dialog entry's name and colour string plus an id; the two-argument constructor leaves
 * id at its default 0.
 */
package com.cytadex.yx.mvp.model.entity;

public class IosDialogItem {

    public IosDialogItem( String name, String itemColor) {
        this.name = name;
        this.itemColor = itemColor;
    }


    public IosDialogItem( String name, String itemColor,int id) {
        this.name = name;
        this.id=id;
        this.itemColor = itemColor;
    }

    public String name;
    public int id;
    public String itemColor;
}
