// Stand-in for azhon appupdate OnButtonClickListener: told which update-dialog button was pressed (0 upgrade, 1 cancel).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
