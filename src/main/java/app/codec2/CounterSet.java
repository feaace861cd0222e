/*
 * Groups six public nullable Long values, all null until assigned.
 */
package app.codec2;

public final class CounterSet {
    public Long first;
    public Long second;
    public Long third;
    public Long fourth;
    public Long fifth;
    public Long sixth;
}
