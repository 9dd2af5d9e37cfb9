/*
 * Logger2 implementation that records log calls into a caller-supplied queue instead of writing
 * them anywhere. Each level and overload method packs its arguments into an array, or passes null
 * when there are none, and hands them to log, which appends one InvocationHolder per call. The
 * queue is shared with whoever created this logger, and that code can drain and replay the
 * recorded events.
 */
package app.core;

import java.util.Queue;

public class QueueLogger implements Logger2 {

   /**
    * The owner is stored in each recorded event as its handler, and it also supplies this logger's
    * name.
    */
   public DelegatingLogger owner;
   /**
    * Provided from outside and not copied, so events added here are visible to the code that owns
    * the queue.
    */
   public Queue<InvocationHolder> records;
   public String name;

   public QueueLogger(DelegatingLogger owner, Queue<InvocationHolder> records) {
      this.owner = owner;
      // The name is read once here, so later changes to the owner's name do not reach getName.
      this.name = this.owner.name;
      this.records = records;
   }

   // Only the owner and the arguments are kept in the recorded event
   public final void log(LogLevel level, String message, Object[] arguments, Throwable throwable) {
      InvocationHolder holder = new InvocationHolder();
      System.currentTimeMillis();
      holder.handler = this.owner;
      holder.arguments = arguments;
      Thread.currentThread().getName();
      this.records.add(holder);
   }

   @Override
   public void info(String message) {
      this.log(LogLevel.INFO, message, null, null);
   }

   @Override
   public void warn(String message) {
      this.log(LogLevel.WARN, message, null, null);
   }

   @Override
   public void debug(String message) {
      this.log(LogLevel.TRACE, message, null, null);
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void info(String message, Object arg) {
      // A single argument is wrapped in a one-element array so that every recorded event carries
      // its arguments in the same array form.
      this.log(LogLevel.INFO, message, new Object[]{arg}, null);
   }

   @Override
   public void warn(String message, Object arg) {
      this.log(LogLevel.WARN, message, new Object[]{arg}, null);
   }

   @Override
   public void debug(String message, Object arg) {
      this.log(LogLevel.DEBUG, message, new Object[]{arg}, null);
   }

   @Override
   public void info(String message, Object arg1, Object arg2) {
      this.log(LogLevel.INFO, message, new Object[]{arg1, arg2}, null);
   }

   @Override
   public void error(String message, Object arg1, Object arg2) {
      this.log(LogLevel.ERROR, message, new Object[]{arg1, arg2}, null);
   }

   @Override
   public void error(String message, Throwable throwable) {
      this.log(LogLevel.ERROR, message, null, throwable);
   }

   @Override
   public void debug(String message, Object arg1, Object arg2) {
      this.log(LogLevel.DEBUG, message, new Object[]{arg1, arg2}, null);
   }

   @Override
   public void debug(String message, Object... args) {
      // A varargs array is passed through as it is, so later changes the caller makes to that
      // array show up in the recorded event.
      this.log(LogLevel.DEBUG, message, args, null);
   }

   @Override
   public void warn(String message, Throwable throwable) {
      this.log(LogLevel.WARN, message, null, throwable);
   }

   @Override
   public void error(String message) {
      this.log(LogLevel.ERROR, message, null, null);
   }

   @Override
   public void error(String message, Object arg) {
      this.log(LogLevel.ERROR, message, new Object[]{arg}, null);
   }

   @Override
   public void trace(String message) {
      this.log(LogLevel.TRACE, message, null, null);
   }

   @Override
   public void trace(String message, Object arg) {
      this.log(LogLevel.TRACE, message, new Object[]{arg}, null);
   }

   @Override
   public void trace(String message, Object arg1, Object arg2) {
      this.log(LogLevel.TRACE, message, new Object[]{arg1, arg2}, null);
   }

   @Override
   public void trace(String message, Object... args) {
      this.log(LogLevel.TRACE, message, args, null);
   }

   @Override
   public void trace(String message, Throwable throwable) {
      this.log(LogLevel.TRACE, message, null, throwable);
   }

   @Override
   public void debug(String message, Throwable throwable) {
      this.log(LogLevel.DEBUG, message, null, throwable);
   }

   @Override
   public void warn(String message, Object arg1, Object arg2) {
      this.log(LogLevel.WARN, message, new Object[]{arg1, arg2}, null);
   }

   @Override
   public void error(String message, Object... args) {
      this.log(LogLevel.ERROR, message, args, null);
   }
}
