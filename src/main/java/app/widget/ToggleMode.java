/*
 * Three toggle states: On, Off and Auto.
 */
package app.widget;

public enum ToggleMode {
   On,
   Off,
   Auto;
}
