package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

/**
 * Base accessibility helper. The default lookups return null or false, so subclasses override them
 * to expose virtual views.
 */
public class AccessHelper {
    public final Object provider;

    /**
     * Adds findFocus to the provider by delegating to the owner.
     */
    public static class FocusNodeProvider extends NodeProvider {
        public FocusNodeProvider(AccessHelper parent) {
            super(parent);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat nodeInfoCompat = this.owner.findFocusNode(focus);
            return nodeInfoCompat == null ? null : nodeInfoCompat.unwrap();
        }
    }

    /**
     * Forwards node lookups and actions to the owning helper, unwrapping AccessibilityNodeInfoCompat to the
     * platform node.
     */
    public static class NodeProvider extends AccessibilityNodeProvider {
        public final AccessHelper owner;

        public NodeProvider(AccessHelper parent) {
            this.owner = parent;
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle args) {
            return this.owner.performNodeAction(virtualViewId, action, args);
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            // Text search always returns null. A null owner makes it throw first.
            if (this.owner == null) {
                throw null;
            }
            return null;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat nodeInfoCompat = this.owner.getNodeForId(virtualViewId);
            return nodeInfoCompat == null ? null : nodeInfoCompat.unwrap();
        }
    }

    public AccessHelper(Object provider) {
        this.provider = provider;
    }

    public AccessibilityNodeInfoCompat getNodeForId(int viewId) {
        return null;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public AccessibilityNodeInfoCompat findFocusNode(int focus) {
        return null;
    }

    /**
     * Links a FocusNodeProvider back to this helper. The other constructor keeps any provider it
     * is given.
     */
    public AccessHelper() {
        this.provider = new FocusNodeProvider(this);
    }
}
