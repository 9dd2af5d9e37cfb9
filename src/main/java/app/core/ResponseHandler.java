/*
 * Empty interface that declares no methods to implement.
 */
package app.core;

public interface ResponseHandler {
   
}
