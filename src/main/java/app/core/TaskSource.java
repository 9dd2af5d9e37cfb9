/*
 * Supplies an AccessToken through the Task3 returned by load.
 */
package app.core;

public interface TaskSource
{

  Task3<AccessToken> load();

}
