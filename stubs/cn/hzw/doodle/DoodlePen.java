/*
 * Stand-in for the doodle library (cn.hzw.doodle, not served by any registry): the pens.
 */
package cn.hzw.doodle;

public enum DoodlePen {
    /**
     * The library's TEXT, BITMAP, MOSAIC and COPY pens are absent here.
     */
    BRUSH, ERASER
}
