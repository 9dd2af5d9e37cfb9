package app.core;

/**
 * The shadow parts of a shape's four corners and four edges, as the path builder hands them over.
 */
public class ShadowedShape {

    public final Canvas2.CornerPath[] cornerOperations = new Canvas2.CornerPath[4];
    public final Canvas2.CornerPath[] edgeOperations = new Canvas2.CornerPath[4];

    /**
     * Receives the corner and edge shadows of a shape whose path is being built.
     */
    public static class PathListener implements ShapePathBuilder.Callback {

        public final ShadowedShape owner;

        public PathListener(ShadowedShape owner) {
            this.owner = owner;
        }
    }
}
