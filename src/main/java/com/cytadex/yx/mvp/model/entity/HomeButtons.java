/*
 * The constructor always fills buttons with exactly nine empty HomeButton instances.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.ArrayList;

public class HomeButtons {

    public ArrayList<HomeButton> buttons;

    public HomeButtons() {
        buttons = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            buttons.add(new HomeButton());
        }
    }

    /**
     * An inner, not static, class, so each HomeButton holds a reference to its HomeButtons.
     */
    public class HomeButton {


        public HomeButton() {

        }
    }
}
