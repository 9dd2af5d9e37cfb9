/*
 * Keeps a process-wide night mode and a registry of delegates, so that a change reaches all of
 * them. Delegates join through addDelegate and leave through removeDelegate. The registry holds
 * weak references, so a collected delegate is skipped and is pruned on the next add or remove.
 * setDefaultNightMode accepts five AppCompatDelegate modes and, on a real change, calls
 * applyDayNight on each live delegate under the shared lock. The create factories build the
 * concrete delegate for an activity or a dialog.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class DayNightDelegate {
   /**
    * Guards every access to delegates; addDelegate and removeDelegate take it and then call
    * removeDelegateLocked, which takes it again, and this works because Java monitors are
    * reentrant.
    */
   public static final Object lock = new Object();
   /**
    * Holding weak references means registration alone does not keep a delegate alive.
    */
   public static final ArraySet<WeakReference<DayNightDelegate>> delegates = new ArraySet<>(0);
   /**
    * MODE_NIGHT_UNSPECIFIED is outside the accepted set, so the first valid setDefaultNightMode call
    * always applies.
    */
   public static int defaultNightMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
   /**
    * Invoked on each registered delegate when the default mode changes; applyNightModeToAll
    * ignores the returned value.
    */
   public abstract boolean applyDayNight();

   public abstract  boolean  requestWindowFeature( int featureId);

   public abstract  void  onCreate( Bundle savedInstanceState);

   public abstract  void  setContentView( View view);

   public abstract  void  setContentView( View view,  ViewGroup.LayoutParams params);

   public abstract  void  setLocalNightMode( int mode);

   public abstract  void  addContentView( View view,  ViewGroup.LayoutParams params);

   public abstract  void  onStart();

   public abstract  void  onStop();

   public abstract  void  onDestroy();

   public abstract  ActionModeCompat startActionMode( ActionModeCompat.ActionModeCallback callback);

   public abstract  void  setTitle( CharSequence title);

   public abstract void onPreCreate();

   public abstract void invalidateOptionsMenu();

   public abstract void setContentView(int layoutResId);

   /**
    * The activity is passed both as the first and the last argument, with a null window.
    */
   public static DayNightDelegate create(Activity activity, ItemListener callback) {
      return new DayNightDelegateImpl(activity, null, callback, activity);
   }

   /**
    * Takes the context and the window from the dialog and passes the dialog itself last.
    */
   public static DayNightDelegate create(Dialog dialog, ItemListener callback) {
      return new DayNightDelegateImpl(dialog.getContext(), dialog.getWindow(), callback, dialog);
   }

   /**
    * Any value outside the five listed modes, MODE_NIGHT_UNSPECIFIED included, is ignored; setting
    * the current value again does nothing, so delegates are re-applied only on a real change.
    */
   public static void setDefaultNightMode( int defaultNightMode) {
      if (defaultNightMode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && defaultNightMode != AppCompatDelegate.MODE_NIGHT_AUTO_TIME && defaultNightMode != AppCompatDelegate.MODE_NIGHT_NO && defaultNightMode != AppCompatDelegate.MODE_NIGHT_YES && defaultNightMode != AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) {
         return;
      }

      if (DayNightDelegate.defaultNightMode != defaultNightMode) {
         DayNightDelegate.defaultNightMode = defaultNightMode;
         applyNightModeToAll();
      }
   }

   /**
    * Cleared references are skipped here but not removed; removal happens in removeDelegateLocked.
    */
   public static void applyNightModeToAll() {
      synchronized(lock) {
         Iterator<WeakReference<DayNightDelegate>> iterator = delegates.iterator();

         while(iterator.hasNext()) {
            DayNightDelegate delegate = iterator.next().get();
            if (delegate != null) {
               delegate.applyDayNight();
            }
         }

      }
   }

   /**
    * In one pass, drops the entry for toRemove, matched by identity, and every reference that has
    * been cleared.
    */
   public static void removeDelegateLocked( DayNightDelegate toRemove) {
      synchronized(lock) {
         Iterator<WeakReference<DayNightDelegate>> iterator = delegates.iterator();

         while(iterator.hasNext()) {
            WeakReference<DayNightDelegate> ref = iterator.next();
            DayNightDelegate delegate = ref.get();
            if (delegate == toRemove || delegate == null) {
               iterator.remove();
            }
         }

      }
   }

   /**
    * Removing first means that adding the same delegate twice still leaves one entry.
    */
   public static void addDelegate( DayNightDelegate toAdd) {
      synchronized(lock) {
         removeDelegateLocked(toAdd);
         delegates.add(new WeakReference<>(toAdd));
      }
   }

   public static void removeDelegate( DayNightDelegate toRemove) {
      synchronized(lock) {
         removeDelegateLocked(toRemove);
      }
   }
}
