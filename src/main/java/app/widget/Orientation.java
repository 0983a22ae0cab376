/*
 * Two layout directions, horizontal or vertical.
 */
package app.widget;

public enum Orientation {
   HORIZONTAL,
   VERTICAL;
}
