/*
 * Stand-in for the doodle library (cn.hzw.doodle, not served by any registry): a plain pen colour.
 */
package cn.hzw.doodle;

public class DoodleColor {
    private final int color;

    /**
     * The library also builds a DoodleColor from a bitmap; this stub cannot.
     */
    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
