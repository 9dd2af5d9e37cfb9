/*
 * Item subclass that adds only a public no-argument constructor.
 */
package app.core;

public class DefaultPolicy extends Item {

   public DefaultPolicy() {}

}
