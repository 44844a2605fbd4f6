/*
 * A plain Serializable holder with public fields, so it can be put whole into an Intent or Bundle
 * extra.
 */
package com.zenreria.zdzq.entity;

import java.io.Serializable;

/**
 * One countdown event: its title, its time, and whether it replaces the entry being edited.
 */
public class BjEvent implements Serializable {
    public String title;
    public boolean isedit;
    public int time;

    public BjEvent(String title, boolean isedit, int time) {
        this.title = title;
        this.isedit = isedit;
        this.time = time;
    }
}
