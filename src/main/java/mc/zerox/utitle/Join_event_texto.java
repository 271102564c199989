/*
 * Declares an empty class with no fields or methods.
 */
package mc.zerox.utitle;

public class Join_event_texto  {
}
