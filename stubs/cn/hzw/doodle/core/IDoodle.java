/*
 * Stand-in for the doodle library (cn.hzw.doodle, not served by any registry): the doodle that
 * IDoodleListener's callbacks hand on.
 */
package cn.hzw.doodle.core;

/**
 * Empty here, while the library's IDoodle declares the drawing methods that DoodleView implements.
 */
public interface IDoodle {
}
