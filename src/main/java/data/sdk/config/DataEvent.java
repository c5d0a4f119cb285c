/*
 * Empty class with no fields or methods, so it carries no state.
 */
package data.sdk.config;

public class DataEvent {

}
