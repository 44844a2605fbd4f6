/*
 * Stand-in for the doodle library (cn.hzw.doodle, not served by any registry): the stroke shapes.
 */
package cn.hzw.doodle;

public enum DoodleShape {
    /**
     * The library also has ARROW, LINE, circle and rectangle shapes.
     */
    HAND_WRITE
}
