/*
 * The directions passed to DirectionalButtonController.onDirection to choose a button.
 */
package unnamed;

/**
 * The four directions of a directional control.
 */
public enum Direction {
   LEFT,
   DOWN,
   RIGHT,
   UP
}
