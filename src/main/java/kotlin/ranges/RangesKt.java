/*
 * Thin static wrappers over Kotlin range helpers inherited from RangesKt___RangesKt. They clamp a
 * value to a lower bound or a range, test whether a long lies in an int range, and reverse or
 * re-step an int range. Each forwards its arguments unchanged to one inherited function.
 */
package kotlin.ranges;

import androidx.compose.ui.unit.Dp;

import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RangesKt extends RangesKt___RangesKt {
    private RangesKt() {
    }

    /**
     * Negatives are clamped to zero: -5 gives 0, while 7 stays 7.
     */
    public static long a(long value) {
        return coerceAtLeast(
                value, 0L
        );
    }

    @NotNull
    public static Comparable b(@NotNull Dp value, @NotNull Dp minimumValue) {
        return coerceAtLeast(
                value, minimumValue
        );
    }

    /**
     * Clamps into the closed range: 15 with 0..10 gives 10, and -3 gives 0.
     */
    public static int c(int value, @NotNull IntRange range) {
        return coerceIn(
                value, range
        );
    }

    public static long d(long value, @NotNull LongRange range) {
        return coerceIn(
                value, range
        );
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Comparable e(@NotNull Float value, @NotNull ClosedFloatingPointRange range) {
        return coerceIn(
                value, range
        );
    }

    /**
     * A null bound leaves that side open, so 12 with bounds null and 10 gives 10.
     */
    @NotNull
    public static Comparable f(@NotNull Integer value, @Nullable Integer minimumValue, @Nullable Integer maximumValue) {
        return coerceIn(
                value, minimumValue, maximumValue
        );
    }

    /**
     * Java callers see this as intRangeContains; the long is tested against the range's int
     * bounds.
     */
    @JvmName(
            name = "intRangeContains"
    )
    public static boolean g(@NotNull IntRange range, long value) {
        return intRangeContains(
                (ClosedRange) range, value
        );
    }

    @NotNull
    public static IntProgression h(@NotNull IntRange range) {
        // Runs from last down to first: 1..4 gives 4, 3, 2, 1.
        return reversed(
                range
        );
    }

    @NotNull
    public static IntProgression i(@NotNull IntRange range, int step) {
        // Step must be positive: 1..10 with step 3 yields 1, 4, 7, 10.
        return step(
                range, step
        );
    }
}
