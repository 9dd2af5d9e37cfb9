/*
 * Shows dialog content inside a bottom sheet. Each setContentView call builds the sheet wrapper on
 * first use, places the caller's view or layout inside the sheet view, and passes the wrapper to
 * the parent dialog. A callback on the sheet's BottomSheetBehavior cancels the dialog when the
 * sheet becomes hidden, and the cancelable flag is copied into the behavior's hideable setting.
 * Taps outside the sheet, the accessibility dismiss action and hiding the sheet all end in
 * cancel(). Each path is gated by cancelable, and outside taps also by canceledOnTouchOutside.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDialog extends DelegatingDialog {

    /**
     * Created by ensureContainer and null until setContentView or cancel first runs.
     */
    public BottomSheetBehavior<FrameLayout> behavior;

    public FrameLayout container;

    public boolean cancelable;

    public boolean canceledOnTouchOutside;

    /**
     * True once canceledOnTouchOutside holds a final value. That value comes either from the theme
     * on the first outside tap or from setCanceledOnTouchOutside. Until then the theme attribute
     * is consulted.
     */
    public boolean cancelTouchChecked;

    /**
     * Registered with the behavior in ensureContainer. It turns a sheet that was dragged or flung
     * fully away into cancel().
     */
    public BottomSheetBehavior.BottomSheetCallback behaviorCallback;


    /**
     * A theme of 0 means the default: the context's bottomSheetDialogTheme attribute if it
     * resolves, else StyleIds3.Theme_Design_Light_BottomSheetDialog. Any nonzero theme is returned
     * unchanged.
     */
    private static int resolveThemeResId(Context context, int theme) {
        if (theme == 0) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)) {
                theme = value.resourceId;
            } else {
                theme = StyleIds3.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return theme;
    }

    public BottomSheetDialog(Context context, int theme) {
        // resolveThemeResId is static so it can run inside the super() call. The dialog starts
        // both cancelable and closable by an outside tap.
        super(context, resolveThemeResId(context, theme));
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
        this.behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    BottomSheetDialog.this.cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        };
        // Only the sheet is drawn.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Inflates the wrapper and binds the behavior only on the first call, so later calls reuse the
     * same views. Hideable starts equal to cancelable, so a sheet that is not cancelable cannot be
     * swiped away.
     */
    public final FrameLayout ensureContainer() {
        if (this.container == null) {
            this.container = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
            this.behavior = BottomSheetBehavior.from((FrameLayout) this.container.findViewById(ViewIds3.design_bottom_sheet));
            this.behavior.addBottomSheetCallback(this.behaviorCallback);
            this.behavior.setHideable(this.cancelable);
        }
        return this.container;
    }

    public final View attachContent(int layoutResId, View view, ViewGroup.LayoutParams params) {
        FrameLayout wrapper = ensureContainer();
        CoordinatorLayout coordinator = (CoordinatorLayout) wrapper.findViewById(ViewIds3.coordinator);
        // An explicit view wins over a layout id. The layout is inflated against the coordinator
        // for its layout params but not attached to it, because it is added to the sheet below.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, (ViewGroup) coordinator, false);
        }
        FrameLayout bottomSheet = (FrameLayout) wrapper.findViewById(ViewIds3.design_bottom_sheet);
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // The touch_outside view covers the area around the sheet. A tap there cancels only while
        // the dialog is cancelable and showing.
        coordinator.findViewById(ViewIds3.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialog dialog = BottomSheetDialog.this;
                if (dialog.cancelable && dialog.isShowing()) {
                    BottomSheetDialog dialog2 = BottomSheetDialog.this;
                    // read the theme's close-on-touch-outside setting once
                    if (!dialog2.cancelTouchChecked) {
                        // The theme attribute is read with a default of true, so a theme without
                        // windowCloseOnTouchOutside still closes on an outside tap.
                        TypedArray attributes = dialog2.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog2.canceledOnTouchOutside = attributes.getBoolean(0, true);
                        attributes.recycle();
                        dialog2.cancelTouchChecked = true;
                    }
                    if (dialog2.canceledOnTouchOutside) {
                        BottomSheetDialog.this.cancel();
                    }
                }
            }
        });
        // Offers a dismiss action to accessibility services only while cancelable, and carries it
        // out by cancelling.
        ViewAnimations.setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat infoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, infoCompat);
                if (BottomSheetDialog.this.cancelable) {
                    infoCompat.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    infoCompat.setDismissable(true);
                    return;
                }
                infoCompat.setDismissable(false);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && BottomSheetDialog.this.cancelable) {
                    BottomSheetDialog.this.cancel();
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
        // Consumes every touch on the sheet, so taps on it never reach the touch_outside view
        // beneath it and cancel the dialog.
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
        return wrapper;
    }

    @Override
    public void cancel() {
        // Building the container here makes sure the behavior exists before the parent cancel
        // runs, even when no content was ever set.
        if (this.behavior == null) {
            ensureContainer();
        }
        super.cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The window paints the system bar backgrounds itself instead of using a translucent
            // status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // The window fills the screen in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior<FrameLayout> científico = this.behavior;
        // A sheet left hidden, for example after a swipe that cancelled the dialog, would stay
        // invisible when shown again, so it is put back to collapsed.
        if (científico != null && científico.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            científico.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void setCancelable(boolean cancelable2) {
        super.setCancelable(cancelable2);
        // Only a real change updates the field and the behavior. If the behavior does not exist
        // yet, ensureContainer picks up the new value when it creates it.
        if (this.cancelable != cancelable2) {
            this.cancelable = cancelable2;
            BottomSheetBehavior<FrameLayout> científico = this.behavior;
            if (científico != null) {
                científico.setHideable(cancelable2);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning on outside-tap cancel also makes the dialog cancelable, because the
        // touch_outside listener checks cancelable first. Setting cancelTouchChecked stops the
        // theme value from overriding this choice.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
        this.cancelTouchChecked = true;
    }

    @Override
    public void setContentView(int layoutResId) {
        // Every setContentView variant goes through attachContent, so the parent dialog always
        // receives the wrapper rather than the caller's view.
        super.setContentView(attachContent(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(attachContent(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(attachContent(0, view, params));
    }
}
