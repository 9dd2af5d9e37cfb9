/*
 * Fixes the BaseHolder type parameter to BaseActivityTask and adds nothing else.
 */
package app.core;

public abstract class ViewHolderBase extends BaseHolder<BaseActivityTask> {

}
