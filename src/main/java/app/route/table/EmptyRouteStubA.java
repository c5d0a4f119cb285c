/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.route.table;

public class EmptyRouteStubA {
}
