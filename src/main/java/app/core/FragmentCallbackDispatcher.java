/*
 * Forwards fragment lifecycle events from a FragmentManager's dispatcher up through the
 * dispatchers of its ancestor managers, keeping at most one dispatcher per manager in the weak
 * DISPATCHERS map. Each dispatch method first calls the same method on the dispatcher of parent's
 * own manager with onlyRecursive true, and that dispatcher recurses further while its parent is
 * set. Only then does it walk its own callbacks. Take a dispatcher whose parent is B, where B sits
 * in A's child manager and A sits in an activity's manager: callbacks of the activity-level
 * dispatcher run first, then those for A's child manager, then this one's. When onlyRecursive is
 * true, only callbacks with enabled set match; otherwise every callback matches.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.Map;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentCallbackDispatcher {
   /**
    * A copy-on-write list, so each dispatch iterates a snapshot, and callbacks may be added or
    * removed meanwhile without a ConcurrentModificationException.
    */
   public final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
   /**
    * Held weakly: DISPATCHERS keeps this dispatcher strongly, so a strong reference to its key would
    * keep the entry and the manager forever.
    */
   public final WeakReference<FragmentManager> host;
   /**
    * The fragment whose child manager host is; null for an activity's manager.
    */
   public Fragment parent;

   /**
    * A WeakHashMap has no locking of its own, so every access here locks on the map; an entry
    * disappears once its manager is only weakly reachable.
    */
   public static final Map<FragmentManager, FragmentCallbackDispatcher> DISPATCHERS = new WeakHashMap<>();

   // Holds only the recursion flag; dispatching to a matching callback fails.
   public static final class Callback {
      /**
       * Consulted only when the event arrives from a descendant manager, that is with
       * onlyRecursive true.
       */
      public boolean enabled;
   }

   /**
    * Registering here replaces any dispatcher already mapped to the same manager, and of relies on
    * this put. Java monitors are reentrant, so taking the lock again when of calls this
    * constructor does not block.
    */
   public FragmentCallbackDispatcher(FragmentManager host) {
      this.host = new WeakReference<>(host);
      synchronized (DISPATCHERS) {
         DISPATCHERS.put(host, this);
      }
   }

   /**
    * Lookup and creation happen under one lock, so two threads cannot create separate dispatchers
    * for the same manager. A newly created dispatcher has no parent, so the upward walk stops
    * there until parent is set.
    */
   public static FragmentCallbackDispatcher of(FragmentManager manager) {
      synchronized (DISPATCHERS) {
         FragmentCallbackDispatcher dispatcher = DISPATCHERS.get(manager);
         if (dispatcher == null) {
            dispatcher = new FragmentCallbackDispatcher(manager);
         }
         return dispatcher;
      }
   }

   /**
    * parent.getParentFragmentManager throws IllegalStateException if that fragment is not attached
    * to a manager. The ancestor is always called with onlyRecursive true, whatever value this call
    * received.
    */
   public void dispatchOnAttached(Fragment f, Context context, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnAttached(f, context, true);
      }
      // This dispatcher's own callbacks are walked only after every ancestor has handled the
      // event.
      Iterator<Callback> it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Same upward walk as dispatchOnAttached, with the context handed unchanged to each ancestor.
    */
   public void dispatchOnPreAttached(Fragment f, Context context, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnPreAttached(f, context, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Follows dispatchOnAttached; ancestors receive the same bundle instance this call got.
    */
   public void dispatchOnCreated(Fragment f, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnCreated(f, bundle, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Carries only the fragment; the ancestors still get onlyRecursive true.
    */
   public void dispatchOnStarted(Fragment f, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnStarted(f, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Same shape as dispatchOnStarted: the fragment alone goes up the chain before the local
    * callbacks.
    */
   public void dispatchOnResumed(Fragment f, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnResumed(f, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Ancestors are notified first, then local callbacks, with the fragment as the only payload.
    */
   public void dispatchOnPaused(Fragment f, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnPaused(f, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Like dispatchOnPaused, the recursion ends at the first dispatcher without a parent.
    */
   public void dispatchOnStopped(Fragment f, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnStopped(f, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * The bundle travels up unchanged, as in dispatchOnCreated.
    */
   public void dispatchOnPreCreated(Fragment f, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnPreCreated(f, bundle, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Passes the same bundle to every ancestor before checking local callbacks.
    */
   public void dispatchOnActivityCreated(Fragment f, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnActivityCreated(f, bundle, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Walks up through parent managers first, forwarding only the fragment.
    */
   public void dispatchOnDestroyed(Fragment f, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnDestroyed(f, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * The bundle reaches each ancestor as the same instance, so any change one level makes to it is
    * visible to the levels after it.
    */
   public void dispatchOnSaveInstanceState(Fragment f, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnSaveInstanceState(f, bundle, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * The only dispatch that forwards both a view and a bundle, each passed unchanged to the
    * ancestors.
    */
   public void dispatchOnViewCreated(Fragment f, View view, Bundle bundle, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnViewCreated(f, view, bundle, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Fragment-only event, handled outermost ancestor first.
    */
   public void dispatchOnDetached(Fragment f, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnDetached(f, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }

   /**
    * Same walk as the other fragment-only events, ancestors before local callbacks.
    */
   public void dispatchOnPreResumed(Fragment f, boolean onlyRecursive) {
      Fragment parent = this.parent;
      if (parent != null) {
         FragmentManager parentManager = parent.getParentFragmentManager();
         FragmentCallbackDispatcher dispatcher = FragmentCallbackDispatcher.of(parentManager);
         dispatcher.dispatchOnPreResumed(f, true);
      }
      Iterator it = this.callbacks.iterator();
      while (it.hasNext()) {
         Callback callback = (Callback) it.next();
         if (!onlyRecursive || callback.enabled) {
            throw null;
         }
      }
   }
}
