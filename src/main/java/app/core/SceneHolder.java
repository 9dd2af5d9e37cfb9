/*
 * Looks up the SceneHolder stored as a view-group tag under transition_current_scene, giving null
 * when no tag is set.
 */
package app.core;

import android.view.ViewGroup;

public class SceneHolder {
    public ViewGroup root;

    public static SceneHolder getSceneFor(ViewGroup viewGroup) {
        return (SceneHolder) viewGroup.getTag(ResourceIds7.transition_current_scene);
    }
}
