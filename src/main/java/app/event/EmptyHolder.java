/*
 * Empty class with no fields or methods; it carries no state or behaviour.
 */
package app.event;

public class EmptyHolder {
}
