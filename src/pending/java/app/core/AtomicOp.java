/*
 * Lock-free step that settles one shared decision and then applies it to a linked Item. The
 * decision is null for success or ConditionFailure.INSTANCE for failure, and once stored it is
 * reused by every caller. Instances must also be f02$c and Item.AddOperation, because transform
 * casts this to both.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.nativebridge.StringDecoder;

public abstract class AtomicOp<T> extends Transformer2
{

  static
  {
    consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicOp.class,
        Object.class,
        StringDecoder.decode(833));
  }
  public static final AtomicReferenceFieldUpdater consensusUpdater;
  public volatile Object _consensus = LockHolder.LOCK;

  @Override
  public final Object transform(final Object affected)
  {
    Object tentative = this._consensus;
    if (tentative == LockHolder.LOCK)
    {
      final f02$c condOp = (f02$c) this;
      final Item affectedItem = (Item) affected;
      Object failure;
      {
        if (affectedItem == null)
        {
          ErrorReporter.reportNullParameter("affected");
          throw null;
        }
        // == compares identity, so the condition holds only when val$d's value is the same
        // reference as val$e.
        failure = condOp.val$d.getValue() == condOp.val$e ? null : ConditionFailure.INSTANCE;
        if (DebugFlags.ASSERTIONS_ENABLED)
        {
          if (!(failure != LockHolder.LOCK))
          {
            throw new AssertionError();
          }
        }
      }
      tentative = failure;
      // A failed compareAndSet means another caller decided first, so its stored decision is read
      // back and used.
      if (!consensusUpdater.compareAndSet(this, LockHolder.LOCK, tentative))
      {
        tentative = this._consensus;
      }
    }
    final Object result = tentative;

    final Item.AddOperation op = (Item.AddOperation) this;
    final Item affectedItem = (Item) affected;
    {
      if (affectedItem == null)
      {
        ErrorReporter.reportNullParameter("affected");
        throw null;
      }
      final Item update;
      if (result == null)
      {
        update = op.newNode;
      } else
      {
        update = op.oldNext;
      }
      final boolean casSucceeded;
      if (update != null)
      {
        // The item's next moves off this operation only if it still points here: to newNode on
        // success, or back to oldNext on failure.
        casSucceeded = Item.nextUpdater.compareAndSet(affectedItem, op, update);
        if (casSucceeded && result == null)
        {
          final Item newNode = op.newNode;
          final Item oldNext = op.oldNext;
          if (oldNext == null)
          {
            ErrorReporter.reportNull();
            throw null;
          }
          newNode.finishAdd(oldNext);
        }
      }
    }
    return result;
  }
}
