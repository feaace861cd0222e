package app.animation.interpolators;

import android.view.animation.Interpolator;

/**
 * Evaluates the single-dimension array as a path. This implementation seeks
 * the two points in the array in between the desired interpolation
 * ratio, then evaluates linearly between the two points.
 *
 */
public abstract class ArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;


    public ArrayInterpolator(float[] values) {
        this.values = values;
        // At least two values are needed; five values give a step of 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if(input >= 1) return 1;
        if(input <= 0) return 0;
        // For example, with five values and input 0.6, 2.4 truncates to 2; min keeps startIndex +
        // 1 inside the array.
        int startIndex = Math.min((int)(input * (values.length - 1)), values.length - 2);
        // Continuing the example, (0.6 - 0.5) / 0.25 gives 0.4 within that segment.
        float rawRatio = (input - startIndex * step) / step;
        return androidx.appcompat.graphics.drawable.a_2.a(values[startIndex + 1], values[startIndex], rawRatio,
                values[startIndex]);
    }
}
