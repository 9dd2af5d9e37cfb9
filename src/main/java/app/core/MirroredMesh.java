package app.core;

/**
 * A second placement of another mesh's geometry and texture (the small balance line of the
 * month strip), with its own translation and scale.
 */
public class MirroredMesh extends Mesh {

    public static float startOffset;

    public MirroredMesh(Mesh source) {
        vertexBuffer = source.vertexBuffer;
        indexBuffer = source.indexBuffer;
        indexCount = source.indexCount;
        texCoordBuffer = source.texCoordBuffer;
        texture = source.texture;
        System.arraycopy(source.color, 0, color, 0, color.length);
    }
}
