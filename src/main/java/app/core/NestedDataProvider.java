/*
 * Continuation that ignores the finished task and returns whatever source.load() produces.
 */
package app.core;

public class NestedDataProvider implements Continuation {
   public final TaskSource source;

   public NestedDataProvider(TaskSource source) {
      this.source = source;
   }

   @Override
   public Object continueWith(Task3 task) throws Exception {
      return this.source.load();
   }
}
