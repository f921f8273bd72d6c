/*
 * Singleton ChartValues whose only usable member is getModel, which returns CommunityState.EMPTY.
 * The numeric getters and getRangeFor throw IllegalStateException, and getRange also throws
 * because it calls getMaximum first.
 */
package chart;

public final class EmptyChartValues implements ChartValues {
    public static final EmptyChartValues INSTANCE = new EmptyChartValues();
    public static final CommunityState MODEL;

    static {
        CommunityState communityState = CommunityState.EMPTY;
        MODEL = CommunityState.EMPTY;
    }

    @Override
    public final float getRange() {
        return getMaximum() - getMinimum();
    }

    @Override
    public final float getMaximum() {
        throw new IllegalStateException("`ChartValues.Empty` shouldn\u2019t be used.");
    }

    @Override
    public final CommunityState getModel() {
        return MODEL;
    }

    @Override
    public final ChartRange getRangeFor(axes.AxisPosition position) {
        throw new IllegalStateException("`ChartValues.Empty` shouldn\u2019t be used.");
    }

    @Override
    public final float getZoom() {
        throw new IllegalStateException("`ChartValues.Empty` shouldn\u2019t be used.");
    }

    @Override
    public final float getMinimum() {
        throw new IllegalStateException("`ChartValues.Empty` shouldn\u2019t be used.");
    }
}
