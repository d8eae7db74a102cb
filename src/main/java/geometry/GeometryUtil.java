package geometry;

public final class GeometryUtil {
    private GeometryUtil() {}

    // Largest distance from (f, f2) to a corner of the rectangle spanning (0, 0) to (f3, f4).
    public static float maxDistance(float f, float f2, float f3, float f4) {
        float hypot = (float) Math.hypot(0.0f - f, 0.0f - f2);
        float hypot2 = (float) Math.hypot(f3 - f, 0.0f - f2);
        float hypot3 = (float) Math.hypot(f3 - f, f4 - f2);
        float hypot4 = (float) Math.hypot(0.0f - f, f4 - f2);
        // On ties the later corner wins, with the same value. Example: (1, 1) in a 4 by 3
        // rectangle gives about 3.606, from corner (4, 3).
        return hypot > hypot2 && hypot > hypot3 && hypot > hypot4 ? hypot : hypot2 > hypot3 && hypot2 > hypot4 ? hypot2 : hypot3 > hypot4 ? hypot3 : hypot4;
    }
}
