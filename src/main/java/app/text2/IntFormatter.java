/*
 * Eleven static methods each pass the same empty format string and their three ints, in the order
 * a, b, c, to FormatUtil.format and return its result unchanged. They differ only in how that call
 * is wrapped across lines, so all of them give the same String for the same inputs. The class
 * keeps no state, so calls need no order.
 */
package app.text2;

public class IntFormatter {

    /**
     * Nothing is caught here, so any result or exception from FormatUtil.format reaches the caller
     * as is.
     */
    public static String formatInts1(int a, int b, int c) {
        return FormatUtil.format("", a, b, c);
    }

    public static String formatInts2(int a, int b, int c) {
        return FormatUtil.format("",
                a, b, c);
    }

    public static String formatInts3(int a, int b, int c) {
        return FormatUtil.format(
                "", a, b, c);
    }

    public static String formatInts4(int a, int b, int c) {
        return FormatUtil.format("", a, b, c);
    }

    public static String formatInts5(int a, int b, int c) {
        return FormatUtil.format("",
                a, b, c);
    }

    public static String formatInts6(int a, int b, int c) {
        return FormatUtil.format("", a, b, c);
    }

    public static String formatInts7(int a, int b, int c) {
        return FormatUtil.format("",
                a,
                b,
                c);
    }

    public static String formatInts8(int a, int b, int c) {
        return FormatUtil.format("",
                a,
                b,
                c);
    }

    /**
     * The line split before b changes only the layout, not the argument order, so this matches
     * formatInts3.
     */
    public static String formatInts9(int a, int b, int c) {
        return FormatUtil.format(
                "",
                a,
                b, c);
    }

    public static String formatInts10(int a, int b, int c) {
        return FormatUtil.format("",
                a,
                b,
                c);
    }

    public static String formatInts11(int a, int b, int c) {
        return FormatUtil.format(
                "", a, b, c);
    }

}
