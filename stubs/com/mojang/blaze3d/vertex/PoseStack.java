package com.mojang.blaze3d.vertex;

// Stand-in for Minecraft's pose stack: each pose's scale only.
public class PoseStack {
    /**
     * Tracks scale only; Minecraft keeps full pose matrices.
     */
    private final java.util.ArrayDeque<float[]> poses = new java.util.ArrayDeque<>();

    public PoseStack() { poses.push(new float[] {1, 1, 1}); }
    public void pushPose() { poses.push(last().clone()); }
    public void popPose() { poses.pop(); }
    public void scale(float x, float y, float z) { float[] p = last(); p[0] *= x; p[1] *= y; p[2] *= z; }
    public float[] last() { return poses.peek(); }
    public int depth() { return poses.size(); }
}
